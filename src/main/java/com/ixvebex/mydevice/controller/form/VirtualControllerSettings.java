/*
 * Virtual record holding the options for opening the dashboard: a date range, software code,
 * titolo and element id. Its fields are annotated for saving and JSON output. On a soft update
 * with a session attached, beforeRecordUpdate registers the instance in the session's variable
 * container under "virtualcontrollersettings". Action_OpenController reads the record from there
 * and calls ClearAll after use.
 */
package com.ixvebex.mydevice.controller.form;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.virtualrecord.INVirtualRecordBasicImplementation;

public class VirtualControllerSettings extends INVirtualRecordBasicImplementation {

    /**
     * Every new instance starts with this same id, which is the key the detail panel's data source
     * uses.
     */
    @INAnnClass(save="1", type=2, json_Include="1")
    private String id_VirtualControllerSettings="01";
    
    /**
     * Both dates are epoch milliseconds taken at construction, so the default range has zero
     * length until the user edits it.
     */
    @INAnnClass(save="1", type=3, json_Include="1")
    private long startDate=System.currentTimeMillis();
    
    @INAnnClass(save="1", type=3, json_Include="1")
    private long endDate=System.currentTimeMillis();
    
    
    @INAnnClass(save="1", type=2, json_Include="1")
    private String softwarecode="";
    
    
    @INAnnClass(save="1", type=2, json_Include="1")
    private String titolo="";
    
    @INAnnClass(save="titolo", type=2, json_Include="1")
    private String idelement="";
    

    public String getId_VirtualControllerSettings() {
        return id_VirtualControllerSettings;
    }

    public void setId_VirtualControllerSettings(String id_VirtualControllerSettings) {
        this.id_VirtualControllerSettings = id_VirtualControllerSettings;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getSoftwarecode() {
        return softwarecode;
    }

    public void setSoftwarecode(String softwarecode) {
        this.softwarecode = softwarecode;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public String getIdelement() {
        return idelement;
    }

    public void setIdelement(String idelement) {
        this.idelement = idelement;
    }
    
    /**
     * Resets every field except the id. The dates take the time of this call, not the original
     * construction time.
     */
    public void ClearAll() {
        setStartDate(System.currentTimeMillis());
        setEndDate(System.currentTimeMillis());
        setSoftwarecode("");
        setTitolo("");
        setIdelement("");
    }
    
    @Override
    public void beforeRecordUpdate() {
        // Without a session, as set by DetailMyDeviceController before loadValue, nothing is
        // registered and Action_OpenController's lookup finds no record.
        if(isSoftUpdate() && getSession()!=null) {
            getSession().getVariablesContainer().addNewVariable(this.getClass(), "virtualcontrollersettings", this, 60);
        }
    }
}
