/*
 * Wallet screen actions: onStart does nothing, and each open method starts one screen from the
 * view's context, the deposit password phone check or the bank card list.
 */
package unnamed;

import com.mobile.mall.moduleImpl.mine.MineBankCardActivity;
import com.mobile.mall.moduleImpl.mine.MineDepositPwdCheckPhoneActivity;

public class MineWalletPresenter extends BasePresenter2 {
    @Override
    public void onStart() {

    }

    public void openDepositPwdCheck() {
        ActivityNavigator.startActivity(getView().getContext(), MineDepositPwdCheckPhoneActivity.class);
    }

    public void openBankCardList() {
        ActivityNavigator.startActivity(getView().getContext(), MineBankCardActivity.class);
    }
}
