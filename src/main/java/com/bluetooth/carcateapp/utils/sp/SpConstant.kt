/*
 * Holds the key strings for the app's shared preferences, plus a name for the preferences file.
 */
package com.bluetooth.carcateapp.utils.sp

object SpConstant {
    const val SHARED_NAME = "_preferences"
    const val USER_ID = "userId" // 系统账号id
    const val ORGAN_ID = "organId" // 登录机构id
    const val DOWNLOAD_UPDATE_TIME = "downloadUpdateTime" // 更新文件下载时间
    const val MACHINE_CODE = "machineCode" // 设备唯一标识
}
