package com.incappmyshelteradmin.data.mydevice;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.virtualrecord.INVirtualRecordBasicImplementation;

/**
 * A record kept in the session that holds what the user types to activate a product. The id is
 * fixed at "01", so each session holds a single such record.
 */
public class ProductInputBox extends INVirtualRecordBasicImplementation {

    @INAnnClass(save="1", type=2, json_Include="1")
    private String id_ProductInputBox="01";

    /**
     * The fields start as empty strings, so an untouched box sends empty text, not null, to the
     * activation queries.
     */
    @INAnnClass(save="1", type=2, json_Include="1")
    private String softwareCode="";

    /** Empty for a software product. */
    @INAnnClass(save="1", type=2, json_Include="1")
    private String serialDevice="";

    @INAnnClass(save="1", type=2, json_Include="1")
    private String personalCode="";

    @INAnnClass(save="1", type=2, json_Include="1")
    private String computerName="";

    public String getSoftwareCode() {
        return softwareCode;
    }

    public String getSerialDevice() {
        return serialDevice;
    }

    public String getPersonalCode() {
        return personalCode;
    }

    public String getComputerName() {
        return computerName;
    }
}
