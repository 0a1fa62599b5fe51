/*
 * Builds the edit-user call by casting the request bean to MineEditUserRequest, which must match,
 * and passing it to editUser.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineEditUser;
import com.mobile.mall.moduleImpl.mine.usecase.MineEditUserRequest;

public class EditUserLoader extends BaseLoader<MineEditUser> {
    @Override
    public Observable<MineEditUser> createObservable() {
        MineEditUserRequest request = (MineEditUserRequest) getRequestBean();
        return ApiManager.getInstance().editUser(request);
    }
}
