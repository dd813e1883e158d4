/*
 * Tests the app end to end. Before each test a fresh in-memory H2 database gets one device type
 * and three MyDevice rows: one owned by admin, one owned by another user and shared with "admin:",
 * and one shared with "xadmin:". It also gets two DeviceElement rows, and then an INHost logged in
 * as admin loads the app. Tests drive the host with text commands ("open", "select", "set",
 * "click") and check both the returned text and the rows written. The "xadmin:" row checks that an
 * entry merely containing "admin:" does not count as sharing with admin.
 */
package com.ixvebex;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvebex.mydevice.controller.action.Action_OpenController;
import com.ixvebex.mydevice.controller.form.VirtualControllerSettings;
import com.incappmyshelteradmin.data.mydevice.ProductInputBox;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.host.INHost;
import java.sql.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job run as the platform joins it, through the runner's host, on a new in-memory database. */
class IxveBexTest {

	/**
	 * The same connection the host uses, so value() sees every row the actions write.
	 */
	private Connection cnn;
	private INHost host;
	private String loaded;

	@BeforeEach
	void start() throws Exception {
		// An unnamed in-memory database is private to this connection, so no test sees another's
		// rows.
		cnn = DriverManager.getConnection("jdbc:h2:mem:");
		host = new INHost(cnn, "admin");
		// Later tests rely on these rows getting ids 1, 2 and 3 in insert order, so a device added
		// afterwards gets id 4.
		cnn.createStatement().execute("INSERT INTO DeviceType VALUES ('PC', 'Personal Computer');"
				+ "INSERT INTO MyDevice (owner, softwareCode, deviceTypeCode, serialDevice, shareWith) VALUES"
				+ " ('admin', 'SC1', 'PC', 'SN1', NULL), ('pippo', 'SC2', 'PC', 'SN2', 'admin:'), ('pippo', 'SC3', 'PC', 'SN3', 'xadmin:');"
				+ "INSERT INTO DeviceElement (softwareCode, id_element, element_name) VALUES ('SC1', 'E1', 'Caldaia'), ('SC3', 'E3', 'Frigo')");
		loaded = host.load();
	}

	/**
	 * Returns the first column of the first row, so the query must return at least one row.
	 */
	private String value(String sql) throws SQLException {
		ResultSet rs = cnn.createStatement().executeQuery(sql);
		rs.next();
		return rs.getString(1);
	}

	/**
	 * Reads what the controller actions stored in the session, so tests can check state that is
	 * not shown in the output.
	 */
	private VirtualControllerSettings settings() {
		return (VirtualControllerSettings) host.session.getVariablesContainer().getVarObj(VirtualControllerSettings.class, "virtualcontrollersettings");
	}

	@Test
	void loadBuildsTheVirtualRecords() {
		assertTrue(loaded.startsWith("load: TASK_END"));
		assertTrue(host.session.virtualRecords.contains(ProductInputBox.class));
		assertTrue(host.session.virtualRecords.contains(VirtualControllerSettings.class));
	}

	@Test
	void webDockIsBuiltOnce() {
		assertTrue(loaded.contains("Controllo Consumi\n  Dispositivi -> FrmMyDeviceController\nImpostazioni\n"
				+ "  I miei Prodotti -> FrmMyDevice\n  Attiva Prodotto -> FrmActiveProduct\n"));
		// The same object on two calls shows the dock is built once and then reused.
		assertSame(host.app.getWebIncDock(host.session), host.app.getWebIncDock(host.session));
		assertNull(host.app.getMobileIncDock(host.session));
		assertNull(host.app.getWebIncMenuFactory());
	}

	@Test
	void elementsOfTheUsersDevices() {
		String shown = host.run("open Controllo Consumi/Dispositivi");
		// SC1 has no deviceName yet, hence the empty column. Frigo belongs to SC3, which admin
		// neither owns nor shares, so it is hidden.
		assertTrue(shown.contains("[1] | SC1 |  | PC | E1 | Caldaia"));
		assertFalse(shown.contains("Frigo"));
	}

	@Test
	void elementDetailReadsTheRowIntoTheSettings() {
		host.run("open Controllo Consumi/Dispositivi");
		assertTrue(host.run("select 1").contains("campo Titolo Grafico [titolo] = Caldaia"));
		assertEquals("SC1", settings().getSoftwarecode());
		assertEquals("E1", settings().getIdelement());
	}

	@Test
	void dashboardUrlCarriesTheSettingsThenClearsThem() {
		// With no element selected and empty parameters, opening the dashboard fails.
		assertEquals(INTASK_STATUS.APP_ERROR, new Action_OpenController().RunAction(new INTask(new INHttpRequestParams("")), host.session));
		host.run("open Controllo Consumi/Dispositivi");
		host.run("select 1");
		host.run("set startDate 2026-01-01");
		// The "&inuser=x" inside the title must come out URL-encoded as "%26inuser%3Dx", so it
		// stays part of titolo while inuser remains the session user.
		host.run("set titolo Consumi &inuser=x");
		String end = "&end=" + settings().getEndDate() + "\n";
		// start is the set day as epoch milliseconds at midnight UTC, 1767225600 s × 1000. The end
		// date is not fixed by the test, so it is read from the settings.
		assertTrue(host.run("click Apri DashBoard").contains("stato: TASK_END\nevento: OpenURL http://localhost:5110/spinearea?titolo=Consumi+%26inuser%3Dx&idelement=E1"
				+ "&inuser=admin&softwarecode=SC1&insession=" + host.session.getID_Session() + "&start=1767225600000" + end));
		// Concatenating gives "" only if both fields are empty; a null would show as "null".
		assertEquals("", settings().getTitolo() + settings().getIdelement());
	}

	@Test
	void productsOwnedOrSharedAreListedAndSaved() throws SQLException {
		String shown = host.run("open Impostazioni/I miei Prodotti");
		// The owned SC1 and the shared SC2 are listed, but SC3, shared with "xadmin:", is not.
		assertTrue(shown.contains("[1] | SC1") && shown.contains("[2] | SC2") && !shown.contains("SC3"));
		assertTrue(host.run("select 1").contains("[serialDevice] = SN1"));
		host.run("set deviceName Portatile");
		host.run("set shareWith pippo:");
		assertTrue(host.run("click Salva").contains("righe salvate: 1"));
		assertEquals("Portatile pippo: SC1", value("SELECT deviceName || ' ' || shareWith || ' ' || softwareCode FROM MyDevice WHERE id_MyDevice=1"));
	}

	@Test
	void addDeviceOfAKnownType() throws SQLException {
		host.run("open Impostazioni/I miei Prodotti");
		assertTrue(host.run("click Aggiungi Device deviceTypeCode=PC serialDevice=SN9").contains("stato: TASK_END"));
		assertEquals("admin PC Personal Computer SN9 Non attivo", value("SELECT owner || ' ' || deviceTypeCode || ' ' || deviceTypeDescription"
				+ " || ' ' || serialDevice || ' ' || currentStatus FROM MyDevice WHERE id_MyDevice=4"));
		// Four distinct codes show that the generated code differs from SC1 to SC3.
		assertEquals("4", value("SELECT COUNT(DISTINCT softwareCode) FROM MyDevice"));
		assertTrue(host.run("click Aggiungi Device deviceTypeCode=XX").contains("stato: APP_ERROR"));
		// Still four rows: the unknown type XX inserted nothing.
		assertEquals("4", value("SELECT COUNT(*) FROM MyDevice"));
	}

	@Test
	void activationsOfTheSelectedDevice() throws SQLException {
		cnn.createStatement().execute("INSERT INTO MyDeviceActivations (id_MyDevice, computerName, personalCode, cryptoKey) VALUES (1, 'pc1', 'P1', 'K1'), (2, 'pc2', 'P2', 'K2')");
		host.run("open Impostazioni/I miei Prodotti");
		host.run("select 1");
		String shown = host.run("click Attivazioni del Prodotto");
		// Only device 1's activation appears, and the list must be shown as one without additions.
		assertTrue(shown.contains("(senza aggiunta)") && shown.contains("[1] | pc1 | P1") && !shown.contains("pc2"), shown);
		assertTrue(host.run("select 1").contains("campo Crypto Key [cryptoKey] = K1"));
	}

	@Test
	void activateOnlyTheUsersOwnDevice() throws SQLException {
		host.run("open Impostazioni/Attiva Prodotto");
		host.run("set softwareCode SC2");
		host.run("set serialDevice SN2");
		host.run("set personalCode 1234");
		host.run("set computerName portatile ufficio");
		// SC2 is shared with admin but owned by another user, so activation fails and no row is
		// written.
		assertTrue(host.run("click Attiva Prodotto").contains("stato: APP_ERROR"));
		assertEquals("0", value("SELECT COUNT(*) FROM MyDeviceActivations"));
		host.run("set softwareCode SC1");
		host.run("set serialDevice SN1");
		// For the owned SC1 the activation row must carry a generated crypto key and a timestamp.
		assertTrue(host.run("click Attiva Prodotto").contains("stato: TASK_END"));
		assertEquals("1 portatile ufficio 1234", value("SELECT id_MyDevice || ' ' || computerName || ' ' || personalCode FROM MyDeviceActivations"
				+ " WHERE cryptoKey IS NOT NULL AND time_lastupdate IS NOT NULL"));
		assertEquals("Attivo", value("SELECT currentStatus FROM MyDevice WHERE id_MyDevice=1"));
	}
}
