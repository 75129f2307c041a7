/*
 * Checks the Windows registry, through JNA's Advapi32Util, for the install keys of a fixed set of
 * programs. isInstalled first confirms that the key exists, then, when a version is set, compares
 * the key's Version value with it; any exception along the way yields false.
 */
package enums;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg;

import java.util.TreeMap;

public enum InstalledPrograms {

    /**
     * A null version means the key's presence alone counts as installed.
     */
    JDK(WinReg.HKEY_LOCAL_MACHINE,"Software\\JavaSoft\\Java Development Kit\\1.8.0_91\\MSI",null),
    JRE(WinReg.HKEY_LOCAL_MACHINE,"Software\\JavaSoft\\Java Runtime Environment\\1.8.0_91\\MSI",null),
    POSTGRES(WinReg.HKEY_LOCAL_MACHINE,"Software\\PostgreSQL Global Development Group\\PostgreSQL","9.3"),
    TOMCAT(WinReg.HKEY_LOCAL_MACHINE,"Software\\Apache Software Foundation\\Tomcat\\8.0\\Tomcat8","8.0.33");

    private WinReg.HKEY root;
    private String keyPath;
    private String version;

    InstalledPrograms(WinReg.HKEY root, String keyPath, String version){
        this.root = root;
        this.keyPath = keyPath;
        this.version = version;
    }

    public boolean isInstalled(){
        try {
            if(!hasKey())
                return false;

            if(version == null)
                return true;

            // If there is no Version value, get returns null and toString throws, which the catch
            // turns into false.
            return getRegistryValue().get("Version").toString().equalsIgnoreCase(version);
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean hasKey(){
        try {
            return Advapi32Util.registryKeyExists(root, keyPath);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * There is no catch here, so any exception from the registry read reaches the caller.
     */
    public TreeMap getRegistryValue(){
        return Advapi32Util.registryGetValues(root, keyPath);
    }
}
