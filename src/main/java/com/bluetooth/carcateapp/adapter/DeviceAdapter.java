/*
 * Keeps an in-memory list of scanned Bluetooth LE devices for a ListView and turns each one into a
 * row showing name, MAC and signal strength. Scan results come in through addDevice or
 * updateDeviceData. clearScanDevice asks BleManager which devices are connected and keeps only
 * those. Taps on a row's detail area go to the registered OnDeviceClickListener.
 */
package com.bluetooth.carcateapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bluetooth.carcateapp.R;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;

public class DeviceAdapter extends BaseAdapter {
    private Context context;

    private OnDeviceClickListener mListener;
    /**
     * Backing list in display order. The constructor creates it empty, and entries added through
     * addDevice stay unique by getKey.
     */
    private ArrayList<BleDevice> bleDeviceList;
    public DeviceAdapter(Context context){
        this.context = context;
        this.bleDeviceList = new ArrayList<>();
    }


    /**
     * Drops any entry with the same key and then appends this one, so a device seen again in a
     * scan moves to the bottom instead of being listed twice. The view is then refreshed.
     */
    public void addDevice(BleDevice bleDevice) {
        removeDevice(bleDevice);
        bleDeviceList.add(bleDevice);
        notifyDataSetChanged();
    }

    /**
     * Removes every entry whose key matches, not just the first. It does not call
     * notifyDataSetChanged, so a caller other than addDevice must refresh the view itself.
     */
    public void removeDevice(BleDevice bleDevice) {
        for (int i = 0; i < bleDeviceList.size(); i++) {
            BleDevice device = bleDeviceList.get(i);
            if (bleDevice.getKey().equals(device.getKey())) {
                bleDeviceList.remove(i);
                // Step back so the element shifted into index i is also checked; e.g. removing A
                // from keys [A, A, B]: i=0 removes to [A, B], i goes back to 0, the second A is
                // removed, leaving [B].
                i--;
            }
        }
    }

    /**
     * Discards the current contents and shows exactly the given list; no key check is made, so
     * duplicates in bleDevices are kept.
     */
    public void updateDeviceData(ArrayList<BleDevice> bleDevices) {
        if (bleDeviceList == null) {
            bleDeviceList = new ArrayList<>();
        } else {
            bleDeviceList.clear();
        }
        bleDeviceList.addAll(bleDevices);
        notifyDataSetChanged();
    }

    /**
     * Keeps only the devices BleManager still reports as connected, and always refreshes the view
     * even when nothing was removed.
     */
    public void clearScanDevice(){
        for(int i = 0; i< bleDeviceList.size(); i++){
            BleDevice device = bleDeviceList.get(i);
            if(!BleManager.getInstance().isConnected(device)){
                bleDeviceList.remove(i);
                // stay on this index, the next device has moved into it
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public void clearDevice(){
        // Refreshes the view only when there was something to remove.
        if(bleDeviceList != null && bleDeviceList.size() > 0){
            bleDeviceList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return bleDeviceList.size();
    }

    @Override
    public BleDevice getItem(int position) {
        // Returns null instead of throwing for an index past the end; getView checks for that
        // null.
        if (position >= bleDeviceList.size())
            return null;
        return bleDeviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only when
        // a row is first inflated.
        if (null != convertView){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = View.inflate(context, R.layout.adapter_device, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_mac = convertView.findViewById(R.id.txt_mac);
            holder.rlDetail = convertView.findViewById(R.id.rlDetail);
            holder.textDB = convertView.findViewById(R.id.textDB);
        }
        final BleDevice bleDevice = getItem(position);
        // If the device is null, a recycled row keeps whatever text it showed before.
        if (null != bleDevice){
            final String name  = bleDevice.getName();
            final String mac = bleDevice.getMac();
            holder.txt_name.setText(name);
            holder.txt_mac.setText(mac);
            // The raw RSSI number gets a "db" suffix, e.g. -67 becomes "-67db".
            String rssi = bleDevice.getRssi()+"db";
            holder.textDB.setText(rssi);
        }
        // A new listener is set on each bind, so a recycled row calls back with the device now at
        // this position and not the one it was first made for. mListener is read at tap time, so a
        // listener set later still applies.
        holder.rlDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if (mListener != null) {
                        mListener.onConnect(bleDevice);

                }
            }
        });

        return convertView;
    }

    class ViewHolder{
        TextView txt_name;
        TextView txt_mac;
        RelativeLayout rlDetail;
        TextView textDB;
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        mListener = listener;
    }

    /**
     * Of these three callbacks, the adapter itself calls only onConnect.
     */
    public interface OnDeviceClickListener {
        void onConnect(BleDevice bleDevice);
        void onDisConnect(BleDevice bleDevice);
        void onDetail(BleDevice bleDevice);
    }

}
