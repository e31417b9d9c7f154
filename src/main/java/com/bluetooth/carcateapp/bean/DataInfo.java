/*
 * Holds the latest readings as strings, such as cell voltages, temperatures and currents. Most of
 * them live in static fields shared across the process, and the clock fields belong to each
 * object. Creating any DataInfo resets every shared field to its default, so a new instance wipes
 * values that other code has stored.
 */
package com.bluetooth.carcateapp.bean;

public class DataInfo {

    /**
     * Static fields, so there is one value per process, and every instance and caller sees the
     * same field.
     */
    public static String WorkState;
    public static String Vstate;
    public static String Cstate;
    public static String Tstate;
    public static String Fetstate;
    public static String closeFinish;
    public static String CurrC; //充电电流
    public static String CurrD; //放电电流
    public static String Alarm;
    public static String EnergyDesign;
    public static String VoltSum;   //总电压
    public static String tempNum;
    /**
     * The arrays have fixed sizes: 2 balance-state entries, 16 cell voltages and 8 temperatures.
     * Writing beyond these indexes throws ArrayIndexOutOfBoundsException.
     */
    public static String[] BlanceState = new String[2];
    public static String DchgNum;
    public static String ChgNum;
    public static String[] Vcell = new String[16];   //单体电压
    public static String pEng;
    public static String[] Temperature = new String[8];
    public static String study_state;
    public static String cycleNum;
    public static String batteryNum;
    public static String Disconnect;
    public static String PwmHZ;
    public static String heating;
    public static String RepairCells;

    /**
     * These are instance fields, unlike the ones above, so each DataInfo has its own copy.
     */
    public String Time_t;
    public String Rtc_Year;
    public String Rtc_Month;
    public String Rtc_Date;
    public String Rtc_Weekday;
    public String Rtc_Hours;
    public String Rtc_Minutes;
    public String Rtc_Seconds;

    public DataInfo(){
        closeFinish = "";
        study_state = "0";
        cycleNum = "0";
        batteryNum = "0";
        Disconnect = "0";
        heating = "0";
        Time_t = "0";
        Rtc_Year = "0";
        Rtc_Month = "0";
        Rtc_Date = "0";
        Rtc_Weekday = "0";
        Rtc_Hours = "0";
        Rtc_Minutes = "0";
        Rtc_Seconds = "0";
        EnergyDesign = "0";
        VoltSum = "0";
        // Defaults are not uniform: CurrC and closeFinish start empty, CurrD starts as "0000" and
        // the rest start as "0", so code that parses them can get an empty string.
        CurrC = "";
        CurrD = "0000";
        WorkState = "0";
        Vstate = "0";
        Cstate = "0";
        Tstate = "0";
        Fetstate = "0";
        Alarm = "0";
        tempNum = "0";
        BlanceState[0] = "0";
        BlanceState[1] = "0";
        DchgNum = "0";
        ChgNum = "0";
        pEng = "0";
        PwmHZ = "0";
        RepairCells = "0";
        Vcell[0]="0";Vcell[1]="0";
        Vcell[2]="0";Vcell[3]="0";
        Vcell[4]="0";Vcell[5]="0";
        Vcell[6]="0";Vcell[7]="0";
        Vcell[8]="0";Vcell[9]="0";
        Vcell[10]="0";Vcell[11]="0";
        Vcell[12]="0";Vcell[13]="0";
        Vcell[14]="0";Vcell[15]="0";
        Temperature[0]="0";Temperature[1]="0";
        Temperature[2]="0";Temperature[3]="0";
        Temperature[4]="0";Temperature[5]="0";
        Temperature[6]="0";Temperature[7]="0";
    }

}
