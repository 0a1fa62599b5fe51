/*
 * Shows the shopping cart as a list above a bottom bar that switches between settling the
 * selection and deleting it. Cart data arrives in showShopCars and goes to a MallShopCarAdapter
 * wrapped in an EmptyWrapper, which shows the no-data layout when the cart is empty. Totals, count
 * changes, deletion and ordering are forwarded to the ShoppingCartPresenter, and showTotal,
 * updateGoodsNumber and removeShopCars display the outcomes. The adapter's edit mode, selection
 * and item count are the shared state; updateBottomButtons redraws the bar from them after each
 * change. loadData must run before any method that touches shopCarAdapter.
 */
package com.mobile.mall.moduleImpl.mall;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.wrapper.EmptyWrapper;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;

import java.util.List;

import unnamed.ShoppingCartPresenter;
import unnamed.ShoppingCarContract;
import unnamed.StatusBarHelper;

public class MallShopCarActivity extends BaseActivityImpl<ShoppingCartPresenter> implements
  ShoppingCarContract.ShoppingCarView {

  @BindView(R.id.recycler_view_shop_car)
  RecyclerView recyclerViewShopCar;

  @BindView(R.id.toolBar)
  CustomToolbar toolbar;

  @BindView(R.id.tv_total)
  TextView tvCalShopCarTotal;

  @BindView(R.id.tv_label_select_all)
  TextView tvLabelSelectAll;

  @BindView(R.id.tv_commit)
  TextView tvCommit;

  @BindView(R.id.iv_choice_all)
  ImageView ivChoiceAll;

  @BindView(R.id.cl_bottom_func)
  View bottomFunc;

  @BindView(R.id.tv_edite)
  TextView tvEdit;
  /**
   * Created in loadData and read by almost every other method, so it is null before loadData runs.
   */
  private MallShopCarAdapter shopCarAdapter;

  @Override public ShoppingCartPresenter createPresenter() {
    return new ShoppingCartPresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_mall_shop_car;
  }

  @Override protected void setListeners() {
    StatusBarHelper.setColor(this, ContextCompat.getColor(this, android.R.color.white), 20);
    StatusBarHelper.setLightMode(this, true);
  }

  @Override public void loadData() {
    toolbar.adapterStatusBar();
    shopCarAdapter = new MallShopCarAdapter(this);
    // The RecyclerView's adapter is this wrapper, not shopCarAdapter, which is why refreshes call
    // recyclerViewShopCar.getAdapter().notifyDataSetChanged().
    EmptyWrapper emptyWrapper = new EmptyWrapper(shopCarAdapter);
    emptyWrapper.setEmptyLayoutId(R.layout.layout_no_data);
    recyclerViewShopCar.setAdapter(emptyWrapper);
    ((DefaultItemAnimator) recyclerViewShopCar.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  @OnClick(R.id.iv_back) public void onBackClicked() {
    finish();
    shopCarAdapter.notifySelectionAdded();
  }

  @Override public void showShopCars(List<ShoppingCar.Data.InfoType> infoTypes) {
    shopCarAdapter.setInfoTypes(infoTypes);
    recyclerViewShopCar.getAdapter().notifyDataSetChanged();
    // With zero items both the bottom bar and the edit button are GONE and take no space.
    bottomFunc.setVisibility(shopCarAdapter.getInfoTypeCount() == 0 ? View.GONE : View.VISIBLE);
    tvEdit.setVisibility(shopCarAdapter.getInfoTypeCount() == 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void calcTotal(List<ShoppingCar.Data.InfoType> infoTypes) {
    ((ShoppingCartPresenter) getPresenter()).calcTotal(infoTypes);
  }

  @Override
  public void showTotal(String totalString, String[] selectedIds) {
    int highLightColor = ContextCompat.getColor(this, R.color.mall_goods_detail_color_light);

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

    // A null or empty total leaves the builder empty, so the total label is cleared.
    if (!TextUtils.isEmpty(totalString)) {
      spannableStringBuilder.append(getString(R.string.mall_cal_shop_car_total));
      // The span starts after the label text, so only the currency sign and amount are coloured:
      // for totalString "12.50" the coloured part is "¥12.50".
      int highLightStartIndex = spannableStringBuilder.length();
      spannableStringBuilder.append("¥").append(totalString);

      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(highLightColor);
      spannableStringBuilder.setSpan(foregroundColorSpan, highLightStartIndex,
        spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    // For 3 selected ids the format arguments are "(", 3 and ")"; for none all three are empty
    // strings, so no count appears on the button.
    int size = selectedIds.length;
    String settle = String.format(getString(R.string.mall_shop_car_settle),
      size == 0 ? "" : "(", size == 0 ? "" : size, size == 0 ? "" : ")");
    tvCommit.setText(settle);

    tvCalShopCarTotal.setText(spannableStringBuilder);
    // With no selected ids the select-all icon is cleared even when the adapter reports everything
    // selected, as it may for an empty list.
    ivChoiceAll.setSelected(size != 0 && shopCarAdapter.isAllSelected());
  }

  @Override
  public void subtractCount(int adapterPosition, String id, int number) {
    ((ShoppingCartPresenter) getPresenter()).subtractCount(adapterPosition, id, number);
  }

  @Override
  public void updateGoodsNumber(int adapterPosition, int number) {
    shopCarAdapter.updateGoodsNumber(adapterPosition, number);
  }

  @Override
  public void deleteShopCars(String joinIds) {
    ((ShoppingCartPresenter) getPresenter()).deleteShopCars(joinIds);
  }

  @Override public void removeShopCars(String[] ids) {
    shopCarAdapter.removeShopCars(ids);
  }

  @OnClick(R.id.tv_edite)
  public void onEditClicked(TextView editText) {
    // Toggles edit mode, rebinds every row through the wrapper so rows pick up the new mode, then
    // redraws the bottom bar.
    boolean oldEditStatus = shopCarAdapter.isEditMode();
    shopCarAdapter.setEditMode(!oldEditStatus);
    recyclerViewShopCar.getAdapter().notifyDataSetChanged();
    updateBottomButtons(shopCarAdapter.isEditMode(), shopCarAdapter.isAllSelected(), shopCarAdapter.getSelectedCount());
    shopCarAdapter.notifySelectionAdded();
  }

  @OnClick(R.id.iv_choice_all)
  public void onChoiceAllClicked(ImageView imageView) {
    // The icon's state is flipped first, and its new value, rather than the adapter's
    // isAllSelected, drives the bottom bar.
    boolean oldStatus = imageView.isSelected();
    imageView.setSelected(!oldStatus);
    shopCarAdapter.setAllSelected(!oldStatus);
    updateBottomButtons(
      shopCarAdapter.isEditMode(), imageView.isSelected(), shopCarAdapter.getSelectedCount());
    shopCarAdapter.notifySelectionAdded();
  }

  @Override public void refreshBottomButtons() {
    updateBottomButtons(
      shopCarAdapter.isEditMode(), shopCarAdapter.isAllSelected(), shopCarAdapter.getSelectedCount());
    shopCarAdapter.notifySelectionAdded();
  }

  @Override
  public void onEditModeChanged() {
    bottomFunc.setVisibility(shopCarAdapter.getInfoTypeCount() == 0 ? View.GONE : View.VISIBLE);
    tvEdit.setVisibility(shopCarAdapter.getInfoTypeCount() == 0 ? View.GONE : View.VISIBLE);

    // Unlike onEditClicked, this toggle does not rebind the rows; only the bottom bar is redrawn.
    boolean oldEditStatus = shopCarAdapter.isEditMode();
    shopCarAdapter.setEditMode( !oldEditStatus);
    updateBottomButtons(shopCarAdapter.isEditMode(), shopCarAdapter.isAllSelected(),
      shopCarAdapter.getSelectedCount());
    shopCarAdapter.notifySelectionAdded();
  }

  @Override
  public void navigateToOrder(List<ShoppingCar.Data.InfoType> infoTypes) {
    ((ShoppingCartPresenter) getPresenter()).navigateToOrder(infoTypes);
  }

  /**
   * Redraws the edit button, action button, select-all label and total label from the arguments
   * alone, so callers must pass values read from the adapter.
   */
  private void updateBottomButtons(boolean editStatus, boolean isAllSelected, int selectedCount) {
    ivChoiceAll.setSelected(isAllSelected);

    int editId = editStatus ?
      R.string.mall_shop_car_finish : R.string.mall_shop_car_edit;
    String edit = getResources().getString(editId);
    tvEdit.setText(edit);

    // In edit mode the action button uses the clear-all string when everything is selected and the
    // clear string otherwise; outside edit mode it shows the settle label with the count formatted
    // as in showTotal.
    if (editStatus) {
      int commitId = isAllSelected ?
        R.string.mall_shop_car_clear_all : R.string.mall_shop_car_clear;
      String commit = getResources().getString(commitId);
      tvCommit.setText(commit);
    } else {
      boolean selectCountNoZero = selectedCount == 0;
      String settle = String.format(getString(R.string.mall_shop_car_settle),
        selectCountNoZero ? "" : "(", selectCountNoZero ? "" : selectedCount, selectCountNoZero ? "" : ")");
      tvCommit.setText(settle);
    }

    // The select-all label shows only while editing with everything selected; INVISIBLE rather
    // than GONE keeps its space so the bar does not shift.
    int selectAllVisible = editStatus ? isAllSelected ? View.VISIBLE : View.INVISIBLE : View.INVISIBLE;
    tvLabelSelectAll.setVisibility(selectAllVisible);
    tvCalShopCarTotal.setVisibility(!editStatus ? View.VISIBLE : View.INVISIBLE);
  }

  @OnClick(R.id.tv_commit)
  public void onBtnFuncClicked(TextView textView){
    // In edit mode the whole item list, not a filtered one, is passed to the presenter's
    // deleteSelected.
    if (!shopCarAdapter.isEditMode()) { //commit
      shopCarAdapter.notifySelectionRemoved();
    } else { //delete
      ((ShoppingCartPresenter)getPresenter()).deleteSelected(shopCarAdapter.getInfoTypes());
    }
  }

}
