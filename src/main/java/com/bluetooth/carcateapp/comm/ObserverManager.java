package com.bluetooth.carcateapp.comm;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The one Observable of the app: tells every registered observer of a BLE disconnect.
 */
public class ObserverManager implements Observable {

    private static final ObserverManager INSTANCE = new ObserverManager();

    private final List<Observer> observers = new ArrayList<>();

    public static ObserverManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addObserver(Observer o) {
        observers.add(o);
    }

    @Override
    public void deleteObserver(Observer o) {
        observers.remove(o);
    }

    @Override
    public void notifyObserver(BleDevice bleDevice) {
        // A copy, since an observer may delete itself while being told.
        for (Observer o : new ArrayList<>(observers)) {
            o.disConnected(bleDevice);
        }
    }
}
