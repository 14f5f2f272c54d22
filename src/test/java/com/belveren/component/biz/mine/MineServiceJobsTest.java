package com.belveren.component.biz.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs of the Mine tab's service grid (jobs.md, section G), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineServiceJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    /** J52: add an address (region picked from the list), make it the default, delete the old one. */
    @Test
    public void manageShippingAddresses() {
        app.login("13800000001");
        Routes.add("/login/address_edit", EditAddressActivity.class);
        Activity list = AppRule.launch(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        AppRule.waitFor("the address list", () -> AppRule.find(list.getWindow().getDecorView(), "科技园路1号") != null
                || AppRule.texts(list).contains("广东省深圳市南山区科技园路1号"));

        AppRule.click(list, "添加");
        Activity edit = Routes.next();
        AppRule.waitFor("the labels", () -> AppRule.texts(edit).contains("公司"));
        ((EditText) edit.findViewById(R.id.et_name)).setText("小明");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) edit.findViewById(R.id.et_address)).setText("天河路2号");
        AppRule.click(edit, "公司");
        // the region list arrives after the screen opens
        AppRule.waitFor("the region picker", () -> {
            AppRule.click(edit, "请选择所在地区");
            return AppRule.dialog() != null;
        });
        AppRule.click(AppRule.dialog(), "确定");
        assertTrue(AppRule.texts(edit).contains("广东省 深圳市 南山区"));
        AppRule.click(edit, "保存");
        AppRule.waitFor("the save", edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        AppRule.waitFor("the new address", () -> AppRule.texts(list).contains("小明"));
        List<String> shown = AppRule.texts(list);
        assertTrue(shown.toString(), shown.contains("广东省深圳市南山区天河路2号") && shown.contains("公司"));

        // the new one becomes the default; the old one is deleted
        AppRule.click(list, "设为默认");
        AppRule.waitFor("the default to move", () -> !AppRule.texts(list).contains("设为默认")
                || AppRule.texts(list).indexOf("默认地址") > AppRule.texts(list).indexOf("小明"));
        AppRule.click(list, "删除");
        AppRule.waitFor("the old address to go", () -> !AppRule.texts(list).contains("小纯"));
        shown = AppRule.texts(list);
        assertTrue(shown.toString(), shown.contains("小明") && shown.contains("默认地址"));
        assertFalse(shown.contains("设为默认"));

        // editing starts from what was saved
        AppRule.click(list, "编辑");
        Activity again = Routes.next();
        AppRule.waitFor("the saved address", () -> AppRule.texts(again).contains("天河路2号"));
        ((EditText) again.findViewById(R.id.et_address)).setText("天河路8号");
        AppRule.click(again, "保存");
        AppRule.waitFor("the edited address", () -> AppRule.texts(list).contains("广东省深圳市南山区天河路8号"));
    }
}
