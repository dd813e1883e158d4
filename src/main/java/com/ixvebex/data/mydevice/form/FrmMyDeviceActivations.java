/*
 * Shows the activations of a device as a dialog form. Its list data source is keyed by
 * id_MyDeviceActivations and also names id_MyDevice and the db_list_MyDevice list from
 * FrmMyDevice, which opens this form. Updates are sent to MyDeviceActivations. The list does not
 * offer adding records. The detail card shows the personal code and crypto key, both read-only.
 */
package com.ixvebex.data.mydevice.form;

import com.incappmyshelteradmin.data.mydevice.MyDeviceActivations;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmMyDeviceActivations extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		
		super.initComponent(param, session);
		
		setTitle( "Attivazioni del dispositivo" );
		setDimension( 1100 , 750);
		
		getCard_consultation().setTitle("Consultazione");
		getCard_detail().setTitle("Scheda");
		getCard_functions().setTitle("Funzioni");
		
		setDialogFrame( true );
		
		// The last two arguments must match FrmMyDevice's key field and list id exactly.
		INDataSource datasource = new INDataSource(MyDeviceActivations.class, "id_MyDeviceActivations", "id_MyDevice", "db_list_MyDevice");
		datasource.setDataSourceClassNameForUpdate( MyDeviceActivations.class );
		
		INDBList dbList = new INDBList( "dbl_MyDeviceActivations", datasource, getCard_detail() );

		
		dbList.AddDBListColumn("Dispositivo autorizzato", "computerName", INDBListColumnType.TEXT);
		dbList.AddDBListColumn("Codice Personale", "personalCode", INDBListColumnType.TEXT);
		dbList.AddDBListColumn("Last Update", "time_lastupdate", INDBListColumnType.DATETIME);
		
		dbList.setHeight( 450 );
		// With adding switched off, activations can only be browsed and opened from this list, not
		// created.
		dbList.setAddRecord( false );
		
		getCard_consultation().AddComponents( dbList );	
		
		
		INDataSource data_sourceScheda = new INDataSource(MyDeviceActivations.class);
		getCard_detail().setDataSource( data_sourceScheda );
		
		INDataEntryBox personalCode = getCard_detail().AddNewDataEntryBox("Codice personale", "personalCode", 0, 0);
		personalCode.setEditableBox(false);
		
		// Both detail boxes are read-only, so nothing on this card can edit the record.
		INDataEntryBox cryptoKey = getCard_detail().AddNewDataEntryBox("Crypto Key", "cryptoKey", 0, 1);
		cryptoKey.setEditableBox(false);
		
	}

}
