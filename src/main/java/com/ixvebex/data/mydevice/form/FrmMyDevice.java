/*
 * Builds a master-detail screen for the user's devices. The consultation card lists MyDevice
 * records keyed by id_MyDevice, and the list is linked to the detail card, which shows the chosen
 * record. The detail card makes most identity fields read-only, leaves the name and sharing fields
 * editable, and has a Salva button that writes MyDevice back plus a button that opens
 * FrmMyDeviceActivations. The functions card holds a button that runs Action_AddNewUserDevice with
 * two text request parameters.
 */
package com.ixvebex.data.mydevice.form;

import com.incappmyshelteradmin.data.devicemanager.action.Action_AddNewUserDevice;
import com.incappmyshelteradmin.data.mydevice.MyDevice;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.action.event.INActionParameterType;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.inceptium.gui.desktop.panel.INPanel;

public class FrmMyDevice extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		
		super.initComponent(param, session);
		
		setTitle("I miei Device");
		
		setDimension(1200, 750);
		
		getCard_consultation().setComponentLayout(INComponentLayout.VERTICAL_GRID);
		getCard_consultation().setComponentDirection(INComponentDirection.TOP);
		
		// Rows in the list are identified by the id_MyDevice key field.
		INDataSource data = new INDataSource(MyDevice.class, "id_MyDevice");
		
		// The id db_list_MyDevice is named as the parent list by FrmMyDeviceActivations' data
		// source, so the two must stay identical. Passing the detail card links this list to it.
		INDBList dbList = new INDBList( "db_list_MyDevice", data, getCard_detail() );

			dbList.AddDBListColumn("Codice Software", "softwareCode", INDBListColumnType.TEXT);
			dbList.AddDBListColumn("Tipo di Device", "deviceTypeDescription", INDBListColumnType.TEXT);
			dbList.AddDBListColumn("Stato Corrente", "currentStatus", INDBListColumnType.TEXT);
			dbList.AddDBListColumn("Serial Device", "serialDevice", INDBListColumnType.TEXT);
			dbList.AddDBListColumn("Nome Device", "deviceName", INDBListColumnType.TEXT);
			
			dbList.setHeight( 450 );
		
		getCard_consultation().AddComponents( dbList );	

		// The detail card gets its own MyDevice data source, created without a key field and
		// separate from the list's.
		INDataSource data_sourceScheda = new INDataSource(MyDevice.class);
		getCard_detail().setDataSource( data_sourceScheda ); 
		
		// Of the boxes with a set editability, only deviceName stays editable; the code, type,
		// status and serial boxes are read-only on this card.
		INDataEntryBox softwareCode = getCard_detail().AddNewDataEntryBox("Codice Software", "softwareCode", 0,0);
		softwareCode.setEditableBox(false);
		softwareCode.setDataCalculateOnLostFocus(true);
		
		INDataEntryBox deviceName = getCard_detail().AddNewDataEntryBox("Nome Device", "deviceName", 0,0);
		deviceName.setDataCalculateOnLostFocus(true);
		// A grow of 2 widens the name box relative to the software code box that shares its grid
		// position.
		deviceName.setGrow( 2 );
		
		INDataEntryBox deviceTypeCode = getCard_detail().AddNewDataEntryBox("Codice Tipo di Device", "deviceTypeCode", 0, 1);
		deviceTypeCode.setEditableBox(false);
		INDataEntryBox deviceTypeDescription = getCard_detail().AddNewDataEntryBox("Tipo di Device", "deviceTypeDescription", 0, 1);
		deviceTypeDescription.setEditableBox(false);
		INDataEntryBox currentStatus = getCard_detail().AddNewDataEntryBox("Stato Corrente", "currentStatus", 0, 1);
		currentStatus.setEditableBox(false);
		
		INDataEntryBox serialDevice = getCard_detail().AddNewDataEntryBox("Serial Device", "serialDevice", 0, 2);
		serialDevice.setEditableBox(false);
		serialDevice.setDataCalculateOnLostFocus(true);
		
		// Per its label, users are written as a colon-terminated list, as in admin:pippo:; the
		// update and delete share fields below have no example format.
		getCard_detail().AddNewDataEntryBox("Condividi Lettura Con (es: admin:pippo:)", "shareWith", 0, 3);
		
		getCard_detail().AddNewDataEntryBox("Consenti Modifica a:", "shareUserUpdate", 0, 4);
		getCard_detail().AddNewDataEntryBox("Consenti Elimina a:", "shareUserDelete", 0, 4);
		
		INButton bt_activations = (INButton) getCard_detail().AddNewComponentInGrid( INButton.class , "bt_activations_device", 0 , 5);
		// This is the only label in the form passed through session.translate; all the others are
		// set as literal strings.
		bt_activations.setText( session.translate("Attivazioni del Prodotto"));
		bt_activations.setBackgroundColor("#85c997");
		bt_activations.setActionEvent( new INActionEvt_ShowComponent( FrmMyDeviceActivations.class ));
		
		INButton bt_salva = (INButton) getCard_detail().AddNewComponentInGrid( INButton.class , "bt_salva", 0 , 6);
		bt_salva.setText( "Salva" );
		bt_salva.setActionEvent( new INActionEvt_UpdateDB( MyDevice.class  ));
		
		// Aligns the contents of the grid position holding the Salva button to the right.
		getCard_detail()._getPanelFromPosition(0, 6).setComponentDirection(INComponentDirection.RIGHT);
		
		INPanel panelFunzioni = new INPanel( INComponentLayout.HORIZONTAL_GRID );
		
		INButton bt_addDevice = new INButton("Aggiungi Device");
		INActionEvt_ExecuteCommand action = new INActionEvt_ExecuteCommand( Action_AddNewUserDevice.class );
		// Both parameters default to an empty string and reach the action under the names
		// deviceTypeCode and serialDevice.
		action.addNewRequestParameter("deviceTypeCode", "Device Type Code", INActionParameterType.TEXT, "");
		action.addNewRequestParameter("serialDevice", "Serial Number Device", INActionParameterType.TEXT, "");
		bt_addDevice.setActionEvent( action );
		bt_addDevice.setDimension(200, 70);
		action.setWaitForEnd(true);
		
		panelFunzioni.AddComponents( bt_addDevice );
		
		getCard_functions().AddComponents(panelFunzioni);
		
	}

}
