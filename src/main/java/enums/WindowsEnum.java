/*
 * Turns an operating-system name into a constant.
 */
package enums;

public enum WindowsEnum {

    Windows_7("Windows 7"),
    Windows_8("Windows 8"),
    Windows_10("Windows 10"),
    WindowsAntigo("Windows_antigo");

    private String nmWindows;

    WindowsEnum(String nmWindows){
        this.nmWindows = nmWindows;
    }

    /**
     * Matching ignores case, so 'windows 10' gives Windows_10; any other name, null included,
     * falls back to WindowsAntigo.
     */
    public static WindowsEnum getWindowsEnum(String nmWindows){

        for(WindowsEnum win : WindowsEnum.values())
            if(win.nmWindows.equalsIgnoreCase(nmWindows))
                return win;

        return WindowsAntigo;
    }


}
