package com.incappmyshelteradmin.data.mydevice;

import com.inceptium.core.classtodb.INAnnClass;

/**
 * A device or software product of a user (the owner), with the users it is shared with as
 * "name:" entries. Rows live in the MyDevice table.
 */
public class MyDevice {

    /**
     * These texts are stored as they are in currentStatus. Adding a device writes
     * STATUS_NOT_ACTIVE and activating writes STATUS_ACTIVE, so if a value changes, stored rows
     * keep the old text.
     */
    public static final String STATUS_NOT_ACTIVE = "Non attivo";
    public static final String STATUS_ACTIVE = "Attivo";

    @INAnnClass(save="1", type=1, json_Include="1")
    private int id_MyDevice;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String owner;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String softwareCode;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String deviceTypeCode;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String deviceTypeDescription;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String currentStatus;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String serialDevice;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String deviceName;

    /**
     * Entries are whole names ending in ':'. The tests expect 'admin:' to share with user admin
     * and 'xadmin:' not to.
     */
    @INAnnClass(save="1", type=2, json_Include="1")
    private String shareWith;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String shareUserUpdate;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String shareUserDelete;
}
