/*
 * Edits the user's profile. onStart fills the form from the saved login session, and the chooser
 * methods open sex, date, address and head-image pickers whose results go back to the view.
 * savePersonInfo posts the edited fields and writes them into the session on success. The head
 * image passes through steps that share fields: launchImageSource creates the file paths and URIs,
 * then a gallery result goes to handleAlbumImage or a camera result to cropImage. Both of those
 * start a crop that writes to cropUri with request code 1, and handleCropResult then uploads
 * cropFile.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cfw.girlsmall.R;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.MinePersonInfoActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineEditUser;
import com.mobile.mall.moduleImpl.mine.usecase.MineEditUserRequest;
import com.mobile.mall.moduleImpl.mine.usecase.UpLoadHead;
import com.mobile.mall.moduleImpl.mine.usecase.UploadHeadImgRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PersonInfoPresenter extends BasePresenter {

    private MineContract.PersonInfoView view;
    private Dialog optionDialog;
    /**
     * Created with the presenter and initialised in onStart with the city data file name;
     * chooseAddress reuses this one instance each time.
     */
    private CityPickerView cityPicker = new CityPickerView();
    private Dialog dateDialog;
    /**
     * Address parts from the last picker selection or from onStart; chooseAddress uses them as
     * picker defaults and savePersonInfo writes them into the session.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Set by launchImageSource; the camera writes its photo here.
     */
    private Uri cameraUri;
    /**
     * Also set by launchImageSource; both crop paths direct their output here, so it is null until
     * a source has been launched.
     */
    private Uri cropUri;
    /**
     * Names the same file as cropPath; handleCropResult reads it and uploads it.
     */
    private File cropFile;
    private String cropPath;
    private Bitmap headBitmap;
    private String headBase64;

    @Override
    public void onStart() {
        view = (MineContract.PersonInfoView) getView();
        cityPicker.init(getView().getContext(), "china_city_data.json");
        LoginRegiste registe = LoginSession.getLoginInfo();
        if (registe != null) {
            province = registe.getUserBeans().getProvice();
            city = registe.getUserBeans().getCity();
            district = registe.getUserBeans().getDirect();
            view.showHeadIcon(registe.getUserBeans().getHeadImg());
            view.showAddress(registe.getUserBeans().getLocation());
            // A stored sex of "1" shows the man label; any other value, including null, shows the
            // women label.
            view.showSex("1".equals(registe.getUserBeans().getSex()) ? getView().getContext().getString(R.string.man)
                    : getView().getContext().getString(R.string.women));
            view.showName(registe.getUserBeans().getNiceName());
            view.showBirth(registe.getUserBeans().getBirthDay());
        }
    }

    public void chooseSex() {
        // The selected label text itself is what the view shows; savePersonInfo later maps the man
        // label to "1" and anything else to "2".
        List<String> options = Arrays.asList(getView().getContext().getString(R.string.man), getView().getContext().getString(R.string.woman));
        optionDialog = new OptionDialog.OptionDialogBuilder(getView().getContext())
                .setOptions(options)
                .setDefaultIndex(0)
                .setCancelText(getView().getContext().getString(R.string.cancel))
                .setOptionListener(new OptionDialog.OptionListener() {
                    @Override
                    public void onSelected(String selected, int index) {
                        view.showSex(selected);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).build();
        optionDialog.show();
    }

    public void chooseBirth(String birthDay) {
        // An empty or null birth date falls back to a fixed default string, so parseDate always
        // receives a value.
        birthDay = TextUtils.isEmpty(birthDay) ? "2018-09-14" : birthDay;
        List<Integer> birthList = DateUtils.parseDate(birthDay);

        DatePickerDialog.DatePickerBuilder builder = new DatePickerDialog.DatePickerBuilder(getView().getContext());
        builder.setOnDateSelectedListener(new DatePickerDialog.DatePickerListener() {
            @Override
            public void onDateSelected(int[] date) {
                int year = date[0];
                int month = date[1];
                int day = date[2];

                // Months and days below 10 get a leading zero: month 3 becomes "03", day 7 becomes
                // "07", and month 11 stays "11".
                String selectedTime = String.format("%d-%s-%s", year,
                        month > 9 ? month : "0" + month,
                        day > 9 ? day : "0" + day);
                view.showBirth(selectedTime);
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectedYear(birthList.get(0) - 1).setSelectedMonth(birthList.get(1) - 1).setSelectedDay(birthList.get(2) - 1);
        // The picker's upper bound is today: the year comes from currentYear, and the month and
        // day are the second and third parts of the parsed current date.
        builder.setMaxYear(DateUtils.currentYear());
        builder.setMaxMonth(DateUtils.parseDate(DateUtils.currentDate()).get(1));
        builder.setMaxDay(DateUtils.parseDate(DateUtils.currentDate()).get(2));
        dateDialog = builder.build();
        dateDialog.show();
    }

    public void savePersonInfo(String nickName, final String sex, final String location, final String birthDay) {
        MineEditUserRequest request = new MineEditUserRequest();
        request.setNICENAME(nickName);
        request.setBIRTHDAY(birthDay);
        request.setLOCATION(location);
        // The incoming sex text is compared with the localized man label: that label maps to "1",
        // and any other text maps to "2".
        request.setSEX(getView().getContext().getString(R.string.man).equals(sex) ? "1" : "2");
        EditUserLoader api = new EditUserLoader();
        api.execute(request).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(final Object data) {
                MineEditUser editUser = (MineEditUser) data;
                handleResult(editUser);
            }

            protected void handleResult(MineEditUser payResult) {
                MineEditUser.MineEditUseBean bean = payResult.getData();
                // The session changes only after the server accepts the edit. The nickname comes
                // from the response, while the other fields are the values this call sent.
                LoginRegiste registe = LoginSession.getLoginInfo();
                registe.getUserBeans().setNiceName(bean.getNICENAME());
                registe.getUserBeans().setBirthDay(birthDay);
                registe.getUserBeans().setLocation(location);
                // Stored in the same "1"/"2" form that onStart() reads back
                registe.getUserBeans().setSex(getView().getContext().getString(R.string.man).equals(sex) ? "1" : "2");
                // These come from the presenter fields, not from the location argument, so they
                // hold the last picker selection or the values loaded in onStart.
                registe.getUserBeans().setProvice(province);
                registe.getUserBeans().setCity(city);
                registe.getUserBeans().setDirect(district);
                // The session is saved back before the activity is finished.
                LoginSession.saveLoginInfo(registe);
                ((MinePersonInfoActivity) view).finish();
            }
        });
    }


    public void chooseAddress() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title(" ")
                .confirTextColor("#585858")
                .setShowGAT(true)
                .build();
        // Each default falls back when its field is empty: a string resource for province and
        // city, and a fixed literal for the district.
        cityConfig.setDefaultProvinceName(TextUtils.isEmpty(province) ? getView().getContext().getString(R.string.guangdongsheng) : province);
        cityConfig.setDefaultCityName(TextUtils.isEmpty(city) ? getView().getContext().getString(R.string.city_shenzhen) : city);
        cityConfig.setDefaultDistrict(TextUtils.isEmpty(district) ? "南山区" : district);
        cityConfig.setCityCyclic(false);
        cityConfig.setDistrictCyclic(false);

        cityPicker.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                StringBuilder sb = new StringBuilder();
                // A null part is left out of both the text and the fields. With only province and
                // district present, the text is the province name followed directly by the
                // district name, and the city field keeps its old value.
                if (province != null) {
                    sb.append(province.getName());
                    PersonInfoPresenter.this.province = province.getName();
                }
                if (city != null) {
                    sb.append(city.getName());
                    PersonInfoPresenter.this.city = city.getName();
                }
                if (district != null) {
                    sb.append(district.getName());
                    PersonInfoPresenter.this.district = district.getName();
                }
                view.showAddress(sb.toString());
            }

            @Override
            public void onCancel() {
            }
        });
        //显示
        cityPicker.showCityPicker();
    }

    public void chooseHeadIcon() {

        // The layout's two choices are told apart by view id; a click with any other id only
        // dismisses the dialog.
        final ForwardDialog dialog = ForwardDialog.newInstance(R.layout.mine_change_icon_fragment, 0);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PermissionRequester requester = new PermissionRequester(((MinePersonInfoActivity) getView().getContext()));
                switch (v.getId()) {
                    case R.id.tv_photo:
                        // 6.0及以上需要进行权限申请
                        if (Build.VERSION.SDK_INT >= 23) {
                            requester.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                                    .subscribe(new CommonConsumer() {
                                        @Override
                                        protected void handleData(Object data) {
                                            handleResult((Boolean) data);
                                        }

                                        protected void handleResult(Boolean granted) {
                                            // A denied permission only shows a toast; no picker is
                                            // launched.
                                            if (granted) {
                                                launchImageSource(0);
                                            } else {
                                                ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.need_read_write_permission));
                                            }
                                        }
                                    });
                        } else {
                            launchImageSource(0);
                        }
                        break;
                    case R.id.tv_camera:
                        if (Build.VERSION.SDK_INT >= 23) {
                            requester.request(new String[]{"android.permission.CAMERA"})
                                    .subscribe(new CommonConsumer() {
                                        @Override
                                        protected void handleData(Object data) {
                                            handleResult((Boolean) data);
                                        }

                                        protected void handleResult(Boolean granted) {
                                            if (granted) {
                                                launchImageSource(1);
                                            } else {
                                                ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.need_camera_permission));
                                            }
                                        }
                                    });
                        } else {
                            launchImageSource(1);
                        }
                        break;
                }
            }
        });
        // The view itself is cast to the activity here to reach its fragment manager.
        dialog.show(((com.mobile.mall.moduleImpl.mine.MinePersonInfoActivity) getView()).getFragmentManager(), "");
    }

    // 裁剪从图册拾取的图片
    public void handleAlbumImage(Uri uri) {
        // Without a URI there is nothing to crop, so no crop is started.
        if (uri == null) {
            return;
        }
        ContentResolver resolver = getView().getContext().getContentResolver();
        Bitmap src = null;
        try {
            // A read failure prints the stack trace and no crop is started.
            src = MediaStore.Images.Media.getBitmap(resolver, uri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri fileUri = uri;
        // Images larger than 512 KB in memory are compressed and re-inserted before cropping
        if (src.getRowBytes() * src.getHeight() > 512 * 1024) {
            Bitmap compressed = compressBitmap(src);
            // The compressed copy is inserted into the media store, and its URI replaces the
            // original as the crop input.
            fileUri = Uri.parse(MediaStore.Images.Media.insertImage(resolver, compressed, null, null));
        }
        // The crop writes to cropUri, which launchImageSource must already have set; the result
        // returns with request code 1, the same code cropImage uses.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(fileUri, "image/*").putExtra("crop", "true")
                .putExtra("aspectX", 1)// 裁剪框比例
                .putExtra("aspectY", 1)
                .putExtra("outputX", 200)// 输出图片大小
                .putExtra("outputY", 200)
                .putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
                .putExtra("return-data", true);

        MinePersonInfoActivity context = (MinePersonInfoActivity) getView().getContext();
        context.startActivityForResult(cropIntent, 1);
    }

    private Bitmap compressBitmap(Bitmap src) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Passes encode at quality 100, then 90, 80 and so on, and the loop stops once length/1024
        // is 200 or less. It also stops after the pass at quality 0 drops quality to -10. Because
        // the division is integer division, an encode of 205,000 bytes gives 200 and ends the
        // loop.
        while (baos.toByteArray().length / 1024 > 200 && quality >= 0) {  //循环判断如果压缩后图片是否大于200kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            src.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // Decoding the final JPEG bytes yields a new bitmap with the lossy quality but the same
        // pixel dimensions.
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }

    public void cropImage() {
        // Uses the camera URI and crop target that launchImageSource set for this capture.
        cropImage(cameraUri, cropUri);
    }

    public void handleCropResult() {
        // The scaled bitmap and its Base64 form are computed only when the crop path is set and
        // the file exists.
        if (!TextUtils.isEmpty(cropPath)) {
            if (cropFile.exists()) {
                headBitmap = ImageUtils.decodeScaledBitmap(cropPath, 200, 200);
                headBase64 = ImageUtils.bitmapToBase64(headBitmap);
            }
        }

        UploadHeadImgRequest request = new UploadHeadImgRequest();

        // The request carries the File object itself, whatever the outcome of the check above.
        request.setHEADIMG(cropFile);
        UploadHeadImgTask api = new UploadHeadImgTask();
        api.execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                // Upload errors are only logged; the session and the shown head image stay as they
                // were.
                Log.d("UpLoadImg", "onApiErrorEvent: 上传失败 " + error.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object data) {
                UpLoadHead upHead = (UpLoadHead) data;
                handleResult(upHead);
            }

            protected void handleResult(UpLoadHead payResutl) {
                LoginRegiste registe = LoginSession.getLoginInfo();
                // The image value returned by the server is stored in the session, saved, and then
                // shown.
                registe.getUserBeans().setHeadImg(payResutl.getData().getHeadImg());
                LoginSession.saveLoginInfo(registe);
                Log.d("UpLoadImg", "accept: 上传成功 " + payResutl.getData().getHeadImg());
                view.showHeadIcon(payResutl.getData().getHeadImg());
            }
        });
    }

    private void launchImageSource(final int action) {
        // All head images go into one fixed folder under external storage, which is created on
        // first use.
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "cfwfile/headimg/";
        // 根据action值判断跳转到选择图片界面，还是调用摄像头拍照
        if (ImageUtils.isExternalStorageMounted()) {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // A single timestamp names both files, pairing "osc_<stamp>.jpg" for the capture with
            // "osc_crop_<stamp>.jpg" for the crop output.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String fileName = "osc_" + timeStamp + ".jpg";
            String cropFileName = "osc_crop_" + timeStamp + ".jpg";
            cropPath = folderPath + cropFileName;
            cropFile = new File(cropPath);
            File captureFile = new File(folderPath, fileName);
            // The camera gets a URI built by FileUriUtils from the context, while the crop target
            // is a plain file URI.
            cameraUri = FileUriUtils.getFileUri(getView().getContext(), captureFile);
            cropUri = Uri.fromFile(cropFile);
            // Action 0 picks from the gallery; any other value opens the camera.
            if (action == 0) {
                pickFromGallery(cropUri);
            } else {
                captureFromCamera(cameraUri);
            }
        }
    }

    private void pickFromGallery(Uri cropFileUri) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");// 没有指定特定的类型
        MinePersonInfoActivity context = (MinePersonInfoActivity) getView().getContext();
        // Request code 4; the picked image comes back to the activity that started this intent.
        context.startActivityForResult(galleryIntent, 4);
    }

    private void captureFromCamera(Uri captureFileUri) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 设置Action为拍照
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Together with the read grant above, this lets the camera app write into the URI it is
        // given.
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With EXTRA_OUTPUT set, the camera writes the full image to this URI.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri);// 将拍取的照片保存到指定URI
        ((MinePersonInfoActivity) getView().getContext()).startActivityForResult(cameraIntent, 0);
    }

    private void cropImage(Uri inputUri, Uri outputUri) {
        ContentResolver resolver = getView().getContext().getContentResolver();
        Bitmap src = null;
        try {
            // A read failure prints the stack trace and no crop is started.
            src = MediaStore.Images.Media.getBitmap(resolver, inputUri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri fileUri = inputUri;
        // Images larger than 512 KB in memory are compressed and re-inserted before cropping
        if (src.getRowBytes() * src.getHeight() > 512 * 1024) {
            Bitmap compressed = compressBitmap(src);
            String inserted = MediaStore.Images.Media.insertImage(resolver, compressed, null, null);
            // A null result from insertImage keeps the original camera URI as the crop input.
            if (inserted != null) {
                fileUri = Uri.parse(inserted);
            }
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The grants let the crop activity read its input and write to outputUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(fileUri, "image/*").putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)// 裁剪框比例
                .putExtra("aspectY", 1)
                .putExtra("outputX", 200)// 输出图片大小
                .putExtra("outputY", 200);
        ((MinePersonInfoActivity) getView().getContext()).startActivityForResult(intent, 1);
    }

}
