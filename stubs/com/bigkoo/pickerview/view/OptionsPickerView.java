// Stand-in for Android-PickerView 4.x OptionsPickerView (not served here): up to three linked wheels
// (the second lists the children of the first's choice, and so on); returnData() reports the choice.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final int[] mSelected = new int[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            final int index = i;
            mWheels[i] = addWheel();
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                mSelected[index] = newVal;
                if (mOptions.isRestoreItem) {
                    for (int j = index + 1; j < 3; j++) {
                        mSelected[j] = 0;
                    }
                }
                refresh();
                if (mOptions.optionsSelectChangeListener != null) {
                    mOptions.optionsSelectChangeListener.onOptionsSelectChanged(mSelected[0], mSelected[1], mSelected[2]);
                }
            });
        }
        mSelected[0] = options.option1;
        mSelected[1] = options.option2;
        mSelected[2] = options.option3;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        refresh();
    }

    private void refresh() {
        List<?> level = mOptions1;
        String[] labels = {mOptions.label1, mOptions.label2, mOptions.label3};
        for (int i = 0; i < 3; i++) {
            mWheels[i].setVisibility(level == null ? View.GONE : View.VISIBLE);
            if (level == null) {
                continue;
            }
            String[] texts = new String[level.size()];
            for (int k = 0; k < texts.length; k++) {
                // Each item's text comes from toString() with the label added to every item,
                // whereas Android-PickerView uses getPickerViewText() for IPickerViewData items
                // and by default draws the label once beside the selected item.
                texts[k] = level.get(k) + labels[i];
            }
            mSelected[i] = fill(mWheels[i], texts, mSelected[i]);
            level = i == 0 ? child(mOptions2, mSelected[0])
                    : i == 1 ? child(child(mOptions3, mSelected[0]), mSelected[1]) : null;
        }
    }

    private static List<?> child(List<?> list, int index) {
        return list != null && index < list.size() ? (List<?>) list.get(index) : null;
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], mClickView);
        }
    }
}
