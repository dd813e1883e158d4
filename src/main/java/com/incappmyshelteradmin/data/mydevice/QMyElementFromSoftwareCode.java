package com.incappmyshelteradmin.data.mydevice;

import com.inceptium.core.classtodb.INAnnClass;

/**
 * A row of the view QMyElementFromSoftwareCode: an element that a device reports, joined to the
 * user's MyDevice on softwareCode.
 */
public class QMyElementFromSoftwareCode {

    @INAnnClass(save="1", type=1, json_Include="1")
    private int id_QMyElementFromSoftwareCode;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String softwareCode;

    /**
     * This comes from the joined MyDevice row, so it stays empty until the owner names the device,
     * as the test row for SC1 shows.
     */
    @INAnnClass(save="1", type=2, json_Include="1")
    private String deviceName;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String deviceTypeCode;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String id_element;

    @INAnnClass(save="1", type=2, json_Include="1")
    private String element_name;
}
