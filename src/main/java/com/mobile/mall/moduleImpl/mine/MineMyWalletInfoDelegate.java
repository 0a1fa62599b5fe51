/*
 * Binds the wallet summary row of a multi-type list. It fills four income totals from a
 * MineIncome.MineIncomeBean and wires the calendar icon, the section selector and two buttons to a
 * MineIncomePresenter. A picked date is kept in the date field, sent to the presenter as a
 * year-month filter, and followed by a record reload. A picked section sets the presenter's source
 * filter and also reloads records. Context and presenter must be set before a row is bound,
 * because the later callbacks reuse views captured in convert.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncome;
import com.mobile.mall.moduleImpl.mine.usecase.MineWalletSectionAdapter;
import com.mobile.mall.moduleImpl.mine.usecase.MineWalletSectionBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DatePickerDialog;
import unnamed.ItemViewDelegate;
import unnamed.MineIncomePresenter;
import unnamed.DateUtils;
import unnamed.ScreenUtils;

/**
 * Handles only MineIncome.MineIncomeBean items; its fields hold state that outlives a single bind,
 * so one instance serves the summary row across rebinds.
 */
public class MineMyWalletInfoDelegate implements ItemViewDelegate<Object> {

    /**
     * Also assigned in createViewHolder, so it is set once a holder exists even if setContext is
     * never called; setWindowAlpha casts it to MineMyWalletActivity, so it must be that activity.
     */
    private Context context;
    private MineIncomePresenter presenter;
    /**
     * Views from the most recent bind; the picker and popup callbacks write to these, so they
     * point at whichever row was bound last.
     */
    private TextView tvMonth;
    private DatePickerDialog dialog;
    /**
     * Selected date as zero-padded yyyy-MM-dd; empty until the first bind or picker opening fills
     * it with today, and kept across rebinds so a picked date is not reset.
     */
    private String date;
    private TextView tvSection;
    /**
     * Created on the first call to showSectionPopup and then reused, together with sections and
     * sectionAdapter.
     */
    private PopupWindow popupWindow;
    private ArrayList<MineWalletSectionBean> sections;
    private MineWalletSectionAdapter sectionAdapter;
    private TextView tvSectionTitle;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPresenter(MineIncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mine_my_wallet_income_info_delegate_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof MineIncome.MineIncomeBean;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        if (item instanceof MineIncome.MineIncomeBean) {
            final MineIncome.MineIncomeBean bean = (MineIncome.MineIncomeBean) item;
            holder.setText(R.id.tv_all_amounet, bean.getTOTALINCOME());
            holder.setText(R.id.tv_useable_amount, bean.getLEFTINCOME());
            holder.setText(R.id.tv_current_amount, bean.getTODAYINCOME());
            holder.setText(R.id.tv_current_shopping_voucher, bean.getEACCOUNTINCOME());
            tvMonth = holder.getView(R.id.tv_month);
            tvSection = holder.getView(R.id.tv_section);
            tvSectionTitle = holder.getView(R.id.tv_section_titel);
            // Defaults to today so the month label has a value before any date is picked.
            if (TextUtils.isEmpty(date)) {
                Date currentDate = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                date = simpleDateFormat.format(currentDate);
            }
            final List<Integer> dateParts = DateUtils.parseDate(date);
            // The label is set only when the parse yields more than two parts; the second part
            // gets the month suffix, so 7 shows as "7" followed by the month string.
            if (dateParts.size() > 2) {
                tvMonth.setText(dateParts.get(1) + context.getString(R.string.month));
            }
            ImageView ivRili = holder.getView(R.id.iv_rili);
            ivRili.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePicker();
                }
            });

            LinearLayout llSection = holder.getView(R.id.ll_section);
            llSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSectionPopup();
                }
            });
            Button buttonWithDraw = holder.getView(R.id.bt_deposit);
            buttonWithDraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the balance shown in tv_useable_amount, read from the bean captured
                    // at this bind.
                    presenter.showForwardDialog(bean.getLEFTINCOME());
                }
            });

            Button btVoucherTransfer = holder.getView(R.id.bt_voucher_transfer);
            btVoucherTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openVoucherTransfer(bean.getEACCOUNTINCOME());
                }
            });
        }
    }

    /**
     * Builds the section popup on the first call and only refreshes its list afterward, then dims
     * the window and anchors the popup under tvSection.
     */
    private void showSectionPopup() {
        if (popupWindow == null) {
            View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popup_window_seciton_layout, null, false);
            RecyclerView rcSection = popupWindowView.findViewById(R.id.rc_content);
            rcSection.setLayoutManager(new LinearLayoutManager(context));
            sections = new ArrayList<>();
            // The first entry, the All title, starts selected; these seven titles are the choices
            // handed to the adapter.
            sections.add(new MineWalletSectionBean(context.getString(R.string.all), true));
            sections.add(new MineWalletSectionBean(context.getString(R.string.sale_commissions), false));
            sections.add(new MineWalletSectionBean(context.getString(R.string.performance), false));
            sections.add(new MineWalletSectionBean(context.getString(R.string.service_subsidies), false));
            sections.add(new MineWalletSectionBean(context.getString(R.string.share_out_bonus), false));
            sections.add(new MineWalletSectionBean(context.getString(R.string.revenue_award), false));
            sections.add(new MineWalletSectionBean(context.getString(R.string.withdraw), false));
            sectionAdapter = new MineWalletSectionAdapter(context, R.layout.mine_wallet_section_rc_item, sections);
            sectionAdapter.setListener(new MineWalletSectionAdapter.SectionListener() {
                @Override
                public void onSectionSelected(MineWalletSectionBean sectionBean) {
                    String title = sectionBean.getText();
                    // Choosing All clears the source filter with an empty string, and any other
                    // title is passed as it is. The title label is then updated and records
                    // reloaded. Finally the popup closes, which fires the dismiss listener and
                    // restores the window alpha.
                    if (context.getString(R.string.all).equals(title)) {
                        presenter.setSource("");
                    } else {
                        presenter.setSource(title);
                    }
                    tvSectionTitle.setText(sectionBean.getText());
                    presenter.loadRecords(false);
                    popupWindow.dismiss();
                }
            });
            rcSection.setAdapter(sectionAdapter);
            // Focusable popup with a color-drawable background and outside touches allowed, so a
            // tap outside closes it.
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Restores full opacity on every dismissal, whether by selection or by an outside tap.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        } else {
            // Later openings reuse the popup and only redraw the list, so the selection state held
            // in the section beans carries over.
            sectionAdapter.notifyDataSetChanged();
        }
        // Dims the activity to 0.7 while the popup shows; the popup is shifted 75dp left of
        // tvSection's left edge.
        setWindowAlpha(0.7f);
        popupWindow.showAsDropDown(tvSection, -ScreenUtils.dpToPx(75.0f), 0);
    }

    /**
     * Opens a date picker preset from the stored date and capped at the current year and month. A
     * pick rewrites date, the presenter's year-month filter and the month label, then reloads
     * records.
     */
    public void showDatePicker() {
        if (TextUtils.isEmpty(date)) {
            Date currentDate = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = simpleDateFormat.format(currentDate);
        }
        final List<Integer> dateParts = DateUtils.parseDate(date);
        DatePickerDialog.DatePickerBuilder builder = new DatePickerDialog.DatePickerBuilder(context);
        builder.setOnDateSelectedListener(new DatePickerDialog.DatePickerListener() {
            @Override
            public void onDateSelected(int[] date) {
                // Pads month and day to two digits: month 3 and day 7 give "-03-07", while month
                // 10 stays "10". The year-month sent to the presenter uses the same month padding,
                // for example the year followed by "-03".
                MineMyWalletInfoDelegate.this.date = String.format("%d-%s-%s", date[0], date[1] > 9 ? date[1] : "0" + date[1], date[2] > 9 ? date[2] : "0" + date[2]);
                String monthString = date[1] > 9 ? "" + date[1] : "0" + date[1];
                presenter.setYearMonth(date[0] + "-" + monthString);
                // The label uses the unpadded month, so month 3 shows as "3" with the month
                // suffix.
                tvMonth.setText(date[1] + context.getString(R.string.month));
                presenter.loadRecords(false);
            }

            @Override
            public void onCancel() {

            }
        }).setSelectedYear(dateParts.get(0) - 1).setSelectedMonth(dateParts.get(1) - 1);
        // The upper bounds come from the current date, which is read again each time the picker
        // opens.
        builder.setMaxYear(DateUtils.currentYear());
        builder.setMaxMonth(DateUtils.parseDate(DateUtils.currentDate()).get(1));
        builder.setShowDay(true);
        // A new dialog is built on every call; the field keeps only the latest one.
        dialog = builder.build();
        dialog.show();
    }

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND; it is called with 0.7 when the
     * popup opens and 1.0 when it closes.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = ((MineMyWalletActivity) context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((MineMyWalletActivity) context).getWindow().setAttributes(layoutParams);
        ((MineMyWalletActivity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public ViewHolder createViewHolder(Context context, View itemView) {
        // Stores the context here so convert and the popups can use it for strings and inflation.
        this.context = context;
        return new MineWalletInfoItemViewHolder(context, itemView);
    }


    public class MineWalletInfoItemViewHolder extends ViewHolder {

        public MineWalletInfoItemViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Runs ButterKnife binding on this holder against the row's item view.
            ButterKnife.bind(this, itemView);
        }
    }
}
