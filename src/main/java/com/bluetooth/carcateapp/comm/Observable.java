/*
 * Lets observers register and unregister, and pushes a BleDevice to them when its data changes.
 */
package com.bluetooth.carcateapp.comm;

import com.clj.fastble.data.BleDevice;

/**
 * 观察者模式中的被观察者接口类
 *
 */

public interface Observable {
    void addObserver(Observer o);

    void deleteObserver(Observer o);

    /**
     * 当数据发生变化时，通知观察者
     *
     * @param bleDevice
     */
    void notifyObserver(BleDevice bleDevice);
}
