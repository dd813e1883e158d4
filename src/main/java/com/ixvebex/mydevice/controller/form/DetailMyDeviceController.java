/*
 * Detail panel opened for a row chosen in FrmMyDeviceController's list. It reads the row id and
 * two card aliases from the request, then creates a VirtualControllerSettings bound to the
 * session. It fills the settings' software code, element id and titolo from the matching
 * QMyElementFromSoftwareCode row and saves them. It then lays out date and title inputs and a
 * button that runs Action_OpenController. The record's beforeRecordUpdate hook puts the saved
 * record into the session variables on a soft update, and the action reads it from there.
 */
package com.ixvebex.mydevice.controller.form;

import com.ixvebex.mydevice.controller.action.Action_OpenController;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.panel.INPanel;

import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DetailMyDeviceController extends INPanel {

    /**
     * Holds every input and the button, and is bound to the settings data source so its field
     * names map onto VirtualControllerSettings properties.
     */
    public INComponentGroup cardDetail = new INComponentGroup();

    public DetailMyDeviceController() {

        init();
    }

    /**
     * Identifies each instance as an INPanel component named after this class.
     */
    private void init() {
       
        setComponentType(INPanel.class.getSimpleName());
        setComponentName(this.getClass().getSimpleName());
                
    }

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        try {
            super.initComponent(param, session);

            // The cardRefAlias and cardDetailAlias values come from the parameter string that
            // FrmMyDeviceController attaches to its show event.
            String id_RecordRef = param.getNoNullParamValue("id");
            String cardRefAlias = param.getNoNullParamValue("cardRefAlias");
            String cardDetailAlias = param.getNoNullParamValue("cardDetailAlias");
            
            
            // The session must be set before loadValue and SaveRecord, because beforeRecordUpdate
            // skips publishing when getSession() is null.
            VirtualControllerSettings vcs=new VirtualControllerSettings();
            vcs.setSession(session);
            vcs.loadValue();
            
            INDataSource data_sourceScheda = new INDataSource(VirtualControllerSettings.class, "id_VirtualControllerSettings");

            setRefINPanelAlias(cardRefAlias);
            cardDetail.setDataSource(data_sourceScheda);
            cardDetail.setAliasName(cardDetailAlias);
                    
                    // The query is parameterized and only the first matching row is read. If no
                    // row matches, the record keeps the values loadValue gave it and is still
                    // saved.
                    try(PreparedStatement st=session.getCnn_sql().prepareStatement("Select * from QMyElementFromSoftwareCode where id_QMyElementFromSoftwareCode=?")){
                        st.setString(1, id_RecordRef);
                        ResultSet rs=st.executeQuery();
                        if(rs.next()) {
                            vcs.setSoftwarecode(rs.getString("softwareCode"));
                            vcs.setIdelement(rs.getString("id_element"));
                            vcs.setTitolo(rs.getString("element_name"));
                        }
                        rs.close();
                        vcs.SaveRecord(true);
                    }catch(SQLException ex) {
                        Logger.getLogger(DetailMyDeviceController.class.getName()).log(Level.SEVERE, null, ex);
                    }
             
                    // The field names "startDate", "endDate" and "titolo" must match
                    // VirtualControllerSettings properties, so that the edits land in the bound
                    // record.
                    INDataEntryBox startDate=cardDetail.AddNewDataEntryBox("Data inizio", "startDate",0,0,INDataEntryBoxType.DATE);
                    startDate.setDataCalculateOnLostFocus(true);
                    
                    INDataEntryBox endDate=cardDetail.AddNewDataEntryBox("Data fine ", "endDate",0,0,INDataEntryBoxType.DATE);
                    endDate.setDataCalculateOnLostFocus(true);
                    
                    INDataEntryBox titolo=cardDetail.AddNewDataEntryBox("Titolo Grafico", "titolo",0,0,INDataEntryBoxType.TEXT);
                    titolo.setDataCalculateOnLostFocus(true);
                    
                    
                    // The component is named "bt_salva", but it runs Action_OpenController rather
                    // than a save. The panel at this grid cell is aligned RIGHT below.
                    INButton bt_apriDashboard=(INButton) cardDetail.AddNewComponentInGrid(INButton.class, "bt_salva", 0, 1);
                    bt_apriDashboard.setText("Apri DashBoard");
                    bt_apriDashboard.setActionEvent(new INActionEvt_ExecuteCommand( Action_OpenController.class));
            
                    cardDetail._getPanelFromPosition(0,1).setComponentDirection(INComponentDirection.RIGHT);
            
            AddComponents(cardDetail);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(DetailMyDeviceController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
