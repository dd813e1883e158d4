package com.incappmyshelteradmin.data.mydevice;

import com.inceptium.core.classtodb.INAnnClass;
import java.sql.Timestamp;

/**
 * A computer authorised to run a MyDevice product, with the personal code it was activated with
 * and the crypto key made for it. Rows live in the MyDeviceActivations table.
 */
public class MyDeviceActivations {

    @INAnnClass(save="1", type=1, json_Include="1")
    private int id_MyDeviceActivations;

    @INAnnClass(save="1", type=1, json_Include="1")
    private int id_MyDevice;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String computerName;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String personalCode;

    /**
     * Action_ActiveProduct sets this to a random UUID string and sets time_lastupdate to the time
     * of insertion.
     */
    @INAnnClass(save="1", type=2, json_Include="1")
    private String cryptoKey;

    /**
     * In these classes type follows the Java type: 1 for int, 2 for String, 4 for Timestamp.
     */
    @INAnnClass(save="1", type=4, json_Include="1")
    private Timestamp time_lastupdate;
}
