package com.lorvaria.platform.scheduling;

/**
 * One id per payment channel whose orders can be checked; MoyoTaskHandler picks the target handler
 * by this value.
 */
public enum MoyoTasks {
    MOYO_CHECK_ORDER, //MOYO 查单
    UC_CHECK_ORDER, //UC 查单
    BAIDU_CHECK_ORDER, //Baidu查单
    MI_CHECK_ORDER, //MI
    OPPO_CHECK_ORDER, //OPPO查单
    QIHU_CHECK_ORDER //360查单
}
