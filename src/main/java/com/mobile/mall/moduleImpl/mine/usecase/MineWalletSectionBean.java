package com.mobile.mall.moduleImpl.mine.usecase;

/**
 * One income section in the wallet's section menu; select marks the one shown.
 */
public class MineWalletSectionBean {
    private String text;
    private boolean select;

    public MineWalletSectionBean(String text, boolean select) {
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
