package com.bluetooth.carcateapp.comm;

import com.clj.fastble.data.BleDevice;

/**
 * 观察者模式中的观察者接口类
 */
public interface Observer {
	/** 检测到断开 */
	public void disConnected(BleDevice bleDevice);
}
