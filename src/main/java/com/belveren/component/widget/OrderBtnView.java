/*
 * Builds a horizontal row of rounded order-action buttons inside a caller-supplied LinearLayout
 * and wires each button's click to routing, a toast, a confirmation dialog or the caller's
 * IOrderActionListener. The Builder constructor restyles that layout, and each chained button
 * method appends one TextView through getTextView, so buttons appear in the order the methods are
 * called. Click handlers read mOrderDetailBean only when tapped, so setOrderDetailBean must run
 * before any button is pressed. build wraps the same layout object, which getView then returns.
 */
package com.belveren.component.widget;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MessageDialog;
import com.belveren.component.R;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.OrderBtnViewBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 订单按钮控件
 * <p>
 * 1. 申请退款、提醒发货、查看物流、确认收货、取消订单、查看详情、删除订单、再次购买、申请售后、申请发票
 */


public class OrderBtnView {

	private  LinearLayout view;
	private OrderBtnView(Builder builder) {
		// Holds the very layout the Builder filled, so getView returns the row the buttons were
		// added to.
		view = builder.mChildLl;
	}

	public View getView(){
		return view;
	}


	/**
	 * Callbacks that take an id receive mOrderDetailBean's order id as read at click time, after
	 * any confirmation dialog has been accepted.
	 */
	public interface IOrderActionListener {

		void RemindShipping(String orderId);

		/**
		 * 发票
		 */
		void applyInvoice();

		/**
		 * 确认收货
		 */
		void confirmReceiveGoods(String orderId);

		/**
		 * 删除订单
		 */
		void delOrder(String orderId);

		/**
		 * 支付
		 */
		void payBeforeUserInfo();

		/**
		 * 取消订单
		 */
		void cancelOrder(String orderId);

		/**
		 * 输入寄回信息
		 */
		void sendBackInfo(String orderId);

	}

	public interface ICommonCallbackListener {
		String CANCEL_ORDER = "cancel_order";
		String BUY_AGAIN = "buy_again";
		String CHECK_IDENTITY_CODE = "check_identity_code";
		String CONFIRM_RECEIVE_GOODS = "confirm_receive_goods";
		String SEND_IDENTITY_CODE = "send_identity_code";
	}

	public static final class Builder {
		/**
		 * Style keys for getTextView: ORANGE_BG gives white text on a colorPrimary fill, WHITE_BG
		 * gives colorPrimary text on a white fill with a 0.5pt colorPrimary border.
		 */
		private final String WHITE_BG = "white_bg";
		private final String ORANGE_BG = "orange_bg";
		private FragmentActivity mContext;
		private LinearLayout mChildLl;
		private OrderDetailBean mOrderDetailBean;
		IOrderActionListener mIOrderActionListener;
		private OrderBtnViewBean mData;
		OrderDetailBean.AfterSaleBean mAfterSaleBean;


		/**
		 * The layout must already have layout params, because they are read and modified directly.
		 * It is forced to full width and wrap-content height, with padding of 13pt left, 10pt top,
		 * 0 right and 5pt bottom.
		 */
		public Builder(FragmentActivity context, LinearLayout layout, OrderBtnViewBean data, IOrderActionListener listener) {
			mChildLl = layout;
			mContext = context;
			ViewGroup.LayoutParams param = mChildLl.getLayoutParams();
			param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			param.width = LinearLayout.LayoutParams.MATCH_PARENT;
			mChildLl.setLayoutParams(param);
			mChildLl.setPadding(AdaptScreenUtils.pt2Px(13), AdaptScreenUtils.pt2Px(10), 0, AdaptScreenUtils.pt2Px(5));
			mChildLl.setOrientation(LinearLayout.HORIZONTAL);
			// Right gravity packs the buttons against the right edge, with the first one added
			// ending up leftmost.
			mChildLl.setGravity(Gravity.RIGHT);
			mData = data;
			mIOrderActionListener = listener;

		}

		/**
		 * 按钮操作的订单，在点击按钮之前设置
		 */
		public Builder setOrderDetailBean(OrderDetailBean orderDetailBean) {
			mOrderDetailBean = orderDetailBean;
			// orderDetailBean must be non-null because getAfter_sale is called on it directly. The
			// after-sale part itself may be null, and applyAfterSale checks for that.
			mAfterSaleBean = orderDetailBean.getAfter_sale();
			return this;
		}



		public OrderBtnView build() {
			return new OrderBtnView(this);
		}

		private TextView getTextView(String text, String background) {
			TextView textView = new TextView(mContext);
			// The view is added before its params are read because adding it lets the LinearLayout
			// give it LinearLayout.LayoutParams. Without that, getLayoutParams would return null
			// and the cast and setMargins would fail.
			mChildLl.addView(textView);
			LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textView.getLayoutParams();
			// An 8pt left margin spaces each button from the one before it.
			param.setMargins(AdaptScreenUtils.pt2Px(8), 0, 0, 0);
			param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			param.weight = LinearLayout.LayoutParams.WRAP_CONTENT;
			textView.setLayoutParams(param);
			textView.setPadding(AdaptScreenUtils.pt2Px(6), AdaptScreenUtils.pt2Px(4), AdaptScreenUtils.pt2Px(6), AdaptScreenUtils.pt2Px(4));
			textView.setText(text);
			textView.setTextColor(mContext.getResources().getColor(ORANGE_BG.equals(background) ? R.color.white : R.color.colorPrimary));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(mContext.getResources().getColor(ORANGE_BG.equals(background) ? R.color.colorPrimary : R.color.white));
			// Both radii are large compared with a one-line button, so either style draws
			// pill-shaped ends.
			drawable.setCornerRadius(ORANGE_BG.equals(background) ? 360f : 100f);
			if (WHITE_BG.equals(background)) {
				drawable.setStroke(AdaptScreenUtils.pt2Px(0.5f), mContext.getResources().getColor(R.color.colorPrimary));
			}
			textView.setBackground(drawable);
			return textView;
		}

		/**
		 * 申请售后
		 */
		public Builder applyAfterSale() {
			getTextView("申请售后", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mAfterSaleBean != null){
						// apply_type 1 opens service-type selection, 2 shows the server's
						// apply_msg as a toast, and any other value does nothing.
						switch (mAfterSaleBean.getApply_type()){
							case 1:
								// The whole order is serialized with Gson and passed as the route
								// argument. The logistics and refund buttons do the same.
								RouterUtils.openSelectServiceType(new Gson().toJson(mOrderDetailBean));
								break;
							case 2:
								ToastUtils.show(mAfterSaleBean.getApply_msg());
								break;
						}
					}

				}

			});
			return this;
		}

		/**
		 * 查看物流
		 */
		public Builder viewLogistics() {
			getTextView("查看物流", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    RouterUtils.openLogistics(new Gson().toJson(mOrderDetailBean));
				}
			});
			return this;
		}

		/**
		 * 确认收货
		 */
		public Builder confirmReceiveGoods() {
			getTextView("确认收货", ORANGE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is called only from onConfirm, so cancelling the dialog leaves
					// the order unchanged.
					new MessageDialog.Builder(mContext).setTitle("提示")
							// 内容必须要填写
							.setMessage("是否确认收货？")
							// 确定按钮文本
							.setConfirm("确定")
							// 设置 null 表示不显示取消按钮
							.setCancel("取消")
							.setListener(new MessageDialog.OnListener() {

								@Override
								public void onConfirm(BaseDialog dialog) {
									if (mIOrderActionListener != null) {
										mIOrderActionListener.confirmReceiveGoods(mOrderDetailBean.getOrder_id());

									}
								}

								@Override
								public void onCancel(BaseDialog dialog) {
								}
							})
							.show();

				}
			});
			return this;
		}

		/**
		 * 申请退款
		 */
		public Builder applyRefund() {
			getTextView("申请退款", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
							RouterUtils.openRefundApply(new Gson().toJson(mOrderDetailBean));
				}
			});
			return this;
		}

		/**
		 * 再次购买
		 */
		public Builder bugAgain() {
			getTextView("再次购买", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// No order data is passed; both route arguments are null.
					RouterUtils.openSearchResult(null,null);

				}
			});
			return this;
		}

		/**
		 * 申请发票
		 */
		public Builder applyInvoice() {
			getTextView("申请发票", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mIOrderActionListener != null) {
						mIOrderActionListener.applyInvoice();
					}

				}
			});
			return this;
		}

		/**
		 * 删除订单
		 */
		public Builder deleteOrder() {
			getTextView("删除订单", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mIOrderActionListener != null) {
						mIOrderActionListener.delOrder(mOrderDetailBean.getOrder_id());
					}
				}
			});
			return this;
		}

		/**
		 * 输入寄回信息
		 */
		public Builder sendBackInfo() {
			getTextView("输入寄回信息", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mIOrderActionListener != null) {
						mIOrderActionListener.sendBackInfo(mOrderDetailBean.getOrder_id());
					}

				}
			});
			return this;
		}
		/**
		 * 修改地址
		 */
		public Builder editAddress() {
			getTextView("修改地址", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 状态10为配货中
					if (mOrderDetailBean.getStatus() == 10){
						ToastUtils.show("配货中不允许修改");
					}else  if (mOrderDetailBean.getIs_edited_address() == 1){
						ToastUtils.show("地址只限修改一次");
					}else {
						// Opens address selection for a result with request code 3. The chosen
						// address comes back through the hosting activity's onActivityResult, not
						// through this builder.
						Intent intent = new Intent(mContext, AddressActivity.class);
						intent.putExtra("isNeedSelected", true);
						mContext.startActivityForResult(intent,3);
					}

				}
			});
			return this;
		}


		/**
		 * 付款
		 */
		public Builder gotoPay() {
			TextView textView = getTextView("付款", ORANGE_BG);
			// A 76pt minimum width with centered text keeps the primary orange action from
			// shrinking to its text width.
			textView.setMinWidth(AdaptScreenUtils.pt2Px(76));
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mIOrderActionListener != null) {
						mIOrderActionListener.payBeforeUserInfo();

					}

				}
			});
			return this;
		}

		/**
		 * 立即评价
		 */
		public Builder immediateEvaluation() {
			// Uses the same fixed-width orange style as the pay button. The click opens the
			// evaluation route without passing any order data.
			TextView textView = getTextView("去评价", ORANGE_BG);
			textView.setMinWidth(AdaptScreenUtils.pt2Px(76));
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					RouterUtils.openEvaluate();
				}
			});
			return this;
		}


		/**
		 * 取消订单
		 */
		public Builder cancelOrder() {
			getTextView("取消订单", WHITE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The dialog's callback receives the clicked view. Its id tells cancel from
					// confirm, and only tv_enter forwards the order id to cancelOrder.
					DialogClass.showDialogTip(mContext, "提示", "是否取消订单？", "取消", "确定", v1 -> {
						switch (v1.getId()) {
							case R.id.tv_cancel:
								break;
							case R.id.tv_enter:
								if (mIOrderActionListener != null) {
									mIOrderActionListener.cancelOrder(mOrderDetailBean.getOrder_id());
								}
								break;
							default:
						}
					});

				}
			});
			return this;
		}


		/**
		 * 查看详情
		 */
		public Builder viewDetails() {
			getTextView("查看详情", ORANGE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
			return this;
		}

		/**
		 *提醒发货
		 */
		public Builder RemindShipping() {
			// Uses the orange style. The click forwards the current order id to the listener's
			// RemindShipping when a listener is set.
			getTextView("提醒发货", ORANGE_BG).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mIOrderActionListener != null) {
						mIOrderActionListener.RemindShipping(mOrderDetailBean.getOrder_id());

					}

				}
			});
			return this;
		}


	}

}
