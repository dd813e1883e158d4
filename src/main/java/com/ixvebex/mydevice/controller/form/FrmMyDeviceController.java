/*
 * Data form whose consultation card shows a vertical list of QMyElementFromSoftwareCode rows in
 * five text columns, keyed by id_QMyElementFromSoftwareCode. That key is the same one the detail
 * panel queries. The list is tied to the detail card, which shows DetailMyDeviceController. The
 * show event passes both cards' aliases in a "::name=value" string that the detail panel reads
 * back as request parameters.
 */
package com.ixvebex.mydevice.controller.form;

import com.incappmyshelteradmin.data.mydevice.QMyElementFromSoftwareCode;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmMyDeviceController extends INStandardDataForm {

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        super.initComponent(param, session);

        setTitle("I miei Elementi");
        setDimension(1200, 750);

        getCard_consultation().setComponentLayout(INComponentLayout.VERTICAL_GRID);
        getCard_consultation().setComponentDirection(INComponentDirection.TOP);

        INDataSource data = new INDataSource(QMyElementFromSoftwareCode.class, "id_QMyElementFromSoftwareCode");

        // Passing the detail card ties this list to it, so the detail card works on the list's
        // rows.
        INDBList dbList = new INDBList("db_list_MyDevice", data, getCard_detail());

        dbList.AddDBListColumn("Codice Software", "softwareCode", INDBListColumnType.TEXT);
        dbList.AddDBListColumn("Nome Device", "deviceName", INDBListColumnType.TEXT);
        dbList.AddDBListColumn("Tipo di Device", "deviceTypeCode", INDBListColumnType.TEXT);
        dbList.AddDBListColumn("ID Elemento", "id_element", INDBListColumnType.TEXT);
        dbList.AddDBListColumn("Nome Elemento", "element_name", INDBListColumnType.TEXT);

        dbList.setHeight(450);
        getCard_consultation().AddComponents(dbList);

        INActionEvt_ShowComponent show = new INActionEvt_ShowComponent(DetailMyDeviceController.class);
        // Each pair is prefixed with "::". With aliases "det" and "cons" this gives
        // "::cardDetailAlias=det::cardRefAlias=cons". The names must match those read in
        // DetailMyDeviceController.initComponent.
        show.setParameter("::cardDetailAlias=" + getCard_detail().getAliasName() + "::cardRefAlias=" + getCard_consultation().getAliasName());
        getCard_detail().setActionEvent(show);

    }

   

}
