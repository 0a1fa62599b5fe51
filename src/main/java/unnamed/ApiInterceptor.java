package unnamed;

import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts the saved login's APPUSER_ID and ONLINE_ID into every form the app posts, unless the form
 * carries them already: many requests declare both fields but never set them, and listShopCar and
 * showMyRecomCode send an empty map. Without a saved login, requests pass unchanged.
 */
public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LoginRegiste login = LoginSession.getLoginInfo();
        RequestBody body = request.body();
        if (login == null || login.getUserBeans() == null) {
            return chain.proceed(request);
        }
        String appuserId = login.getUserBeans().getAppuserId();
        String onlineId = login.getUserBeans().getOnlineId();
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            boolean hasUser = false, hasOnline = false;
            for (int i = 0; i < form.size(); i++) {
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                hasUser |= "APPUSER_ID".equals(form.name(i));
                hasOnline |= "ONLINE_ID".equals(form.name(i));
            }
            if (!hasUser && appuserId != null) builder.add("APPUSER_ID", appuserId);
            if (!hasOnline && onlineId != null) builder.add("ONLINE_ID", onlineId);
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else if (body instanceof MultipartBody) {
            // uploadHeadImg sends only its file part.
            MultipartBody multipart = (MultipartBody) body;
            MultipartBody.Builder builder = new MultipartBody.Builder(multipart.boundary()).setType(multipart.type());
            for (MultipartBody.Part part : multipart.parts()) {
                builder.addPart(part);
            }
            if (appuserId != null) builder.addFormDataPart("APPUSER_ID", appuserId);
            if (onlineId != null) builder.addFormDataPart("ONLINE_ID", onlineId);
            request = request.newBuilder().method(request.method(), builder.build()).build();
        }
        return chain.proceed(request);
    }
}
