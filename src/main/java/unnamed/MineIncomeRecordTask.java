/*
 * Builds this loader's request as ApiManager.getIncomeRecord, called with the loader's request
 * bean cast to MineIncomeRecordRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecord;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRecordRequest;

public class MineIncomeRecordTask extends BaseLoader<MineIncomeRecord>{
    @Override
    public Observable<MineIncomeRecord> createObservable() {
        // The cast throws if the bean set on this loader is another type.
        MineIncomeRecordRequest request = (MineIncomeRecordRequest) getRequestBean();
        return ApiManager.getInstance().getIncomeRecord(request);
    }
}
