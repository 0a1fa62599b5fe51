/*
 * Edits the user's profile: avatar, name, sex, address and birth date. loadData sets up the
 * toolbar with a back icon and a save action that sends the four trimmed text fields to
 * PersonInfoPresenter. The avatar, sex, address and birth rows each start a chooser through the
 * presenter, and the presenter writes results back through the show methods. Results from picking
 * and cropping images come back through onActivityResult, which routes them by request code to the
 * presenter's album, crop and crop-result handlers.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Context;
import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.CircleCropTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.MineContract;
import unnamed.PersonInfoPresenter;

public class MinePersonInfoActivity extends BaseActivityImpl<PersonInfoPresenter> implements MineContract.PersonInfoView {
    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_address)
    TextView tvDirect;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadicon;

    @Override
    public PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        TextView tv_title = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView img_back = (ImageView) toolbar.findView(R.id.iv_left_icon);
        TextView tv_right = (TextView) toolbar.findView(R.id.tv_save);
        tv_title.setText(R.string.person_info);
        // tv_save is set to VISIBLE here so the toolbar shows the save action on this screen.
        tv_right.setVisibility(View.VISIBLE);

        //退出当前界面
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //更新个人资料信息
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is trimmed, so " Ann " is saved as "Ann". Sex, address and birth are
                // read back from the text the show methods last set.
                getPresenter().savePersonInfo(etName.getText().toString().trim()
                        ,tvSex.getText().toString().trim()
                        ,tvDirect.getText().toString().trim()
                        ,tvBirth.getText().toString().trim());
            }
        });
    }
    /**
     * One handler serves four rows, chosen by view id; any other id does nothing.
     */
    @OnClick({R.id.ll_direct,R.id.ll_head_icon,R.id.ll_sex,R.id.ll_birth})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_head_icon:
                getPresenter().chooseHeadIcon();
                break;
            case R.id.ll_sex:
                getPresenter().chooseSex();
                break;
            case R.id.ll_direct:
                // The keyboard is hidden first because the name field may hold focus, and the
                // keyboard would stay over the address chooser.
                hideKeyboard();
                getPresenter().chooseAddress();
                break;
            case R.id.ll_birth:
                // The currently shown date is passed so the chooser can start from it.
                getPresenter().chooseBirth(tvBirth.getText().toString());

                break;
            default:
                break;
        }
    }
    @Override
    public void showHeadIcon(String imgUrl) {
        // Glide loads the URL asynchronously and applies a circular crop before setting the image.
        Glide.with(this).load(imgUrl).transform(new BitmapTransformation[]{new CircleCropTransform(this)}).into(ivPersonIcon);
    }


    @Override
    public void showSex(String sex) {
        tvSex.setText(sex);
    }

    @Override
    public void showAddress(String address) {
       tvDirect.setText(address);
    }

    @Override
    public void showName(String name) {
        etName.setText(name);
    }

    @Override
    public void showBirth(String birth) {
        tvBirth.setText(birth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4://相册选择返回
                    /**
                     *通过这种方式取图片
                     */
                    Uri pickUri = data.getData();
                    getPresenter().handleAlbumImage(pickUri);
                    break;
                // Request codes 0 and 2 both start cropping, and code 1 brings back the crop
                // output.
                case 0:
                    getPresenter().cropImage();//进行裁剪
                    break;

                case 1://剪切结果回调
                    getPresenter().handleCropResult();
                    break;
                case 2:
                    getPresenter().cropImage();//进行裁剪
                    break;
                default:
                    break;
            }
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view has focus, so the check comes before any token
        // is read.
        if (imm.isActive() && getCurrentFocus()!=null){
            if (getCurrentFocus().getWindowToken()!=null) {
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
