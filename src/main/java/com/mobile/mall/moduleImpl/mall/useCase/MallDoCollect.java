package com.mobile.mall.moduleImpl.mall.useCase;

import com.mobile.mall.lib.retrofit.CommonResponse;

/**
 * Reply of business/collectCar.do and unCollectCar.do: only result and msg.
 */
public class MallDoCollect extends CommonResponse {
}
