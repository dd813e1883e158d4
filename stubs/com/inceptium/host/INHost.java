// Stand-in for the Inceptium platform host: opens the database (setting inceptium.db), creates the
// schema where it is missing, logs the user in (inceptium.user), loads the app, prints its dock, then
// runs commands from standard input (README), printing after each what the host would show.
package com.inceptium.host;

import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.virtualrecord.INVirtualRecordBasicImplementation;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_OpenURL;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.panel.INPanel;
import com.inceptium.gui.menu.INMenu;
import java.io.*;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.*;
import java.time.*;
import java.util.*;
import java.util.function.*;

public class INHost {

	public final INWebSession session;
	public final InceptiumApp app;
	private INPanel form;
	private final Map<String, String> selected = new HashMap<>();
	private final Map<INPanel, Map<String, Object>> cardRows = new HashMap<>();
	private final Map<String, Object> kept = new LinkedHashMap<>();
	private final StringBuilder out = new StringBuilder();

	public INHost(Connection cnn, String user) throws Exception {
		cnn.createStatement().execute("RUNSCRIPT FROM 'classpath:schema.sql'");
		session = new INWebSession(user, cnn);
		app = (InceptiumApp) Class.forName("com.ixvebex.IxveBex").getDeclaredConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception {
		INHost host = new INHost(DriverManager.getConnection(System.getProperty("inceptium.db", "jdbc:h2:./target/ixvebex"), "sa", ""),
				System.getProperty("inceptium.user", "admin"));
		System.out.print(host.load());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.isBlank()) {
				System.out.print("\n> " + line + "\n" + host.run(line));
			}
		}
	}

	public String load() {
		INTask task = new INTask(new INHttpRequestParams(""));
		app.load(task, session);
		out.append("load: ").append(task.getCurrentStatus()).append("\n");
		for (INMenu m : app.getWebIncDock(session).menus) {
			showMenu(m, "");
		}
		return flush();
	}

	private void showMenu(INMenu m, String indent) {
		out.append(indent).append(m.name).append(m.actionEvent instanceof INActionEvt_ShowComponent s ? " -> " + s.component.getSimpleName() : "").append("\n");
		for (INMenu child : m.children) {
			showMenu(child, indent + "  ");
		}
	}

	public String run(String line) {
		String[] w = line.trim().split(" ", 2);
		String arg = w.length > 1 ? w[1] : "";
		try {
			switch (w[0]) {
				case "open" -> open(arg);
				case "select" -> select(arg);
				case "set" -> set(arg.split(" ", 2));
				case "click" -> click(arg);
				default -> out.append("comando sconosciuto: ").append(w[0]).append("\n");
			}
		} catch (Exception ex) {
			out.append("errore: ").append(ex).append("\n");
		}
		try {
			if (form != null) {
				show();
			}
		} catch (SQLException ex) {
			out.append("errore: ").append(ex).append("\n");
		}
		return flush();
	}

	private void open(String path) throws Exception {
		List<INMenu> level = app.getWebIncDock(session).menus;
		INMenu menu = null;
		for (String name : path.split("/")) {
			menu = level.stream().filter(m -> m.name.equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("menu non trovato: " + name));
			level = menu.children;
		}
		selected.clear();
		runEvent(menu.actionEvent, Map.of());
	}

	private void select(String id) throws Exception {
		INDBList list = find(INDBList.class, l -> true);
		Map<String, Object> row = rows(list.dataSource).stream().filter(r -> id.equals(String.valueOf(r.get(list.dataSource.keyField.toLowerCase()))))
				.findFirst().orElseThrow(() -> new IllegalArgumentException("riga non trovata: " + id));
		selected.put(list.name, id);
		kept.clear();
		cardRows.put(list.card, row);
		if (list.card.actionEvent != null) {
			runEvent(list.card.actionEvent, Map.of("id", id));
		}
	}

	private void set(String[] fieldValue) {
		String field = fieldValue[0], value = fieldValue.length > 1 ? fieldValue[1] : "";
		INDataEntryBox box = find(INDataEntryBox.class, b -> b.field.equals(field));
		INPanel card = parts().get(box);
		if (!box.editableBox) {
			throw new IllegalArgumentException("campo non modificabile: " + field);
		}
		String v = box.type == INDataEntryBoxType.DATE ? String.valueOf(LocalDate.parse(value).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) : value;
		if (session.virtualRecords.contains(card.dataSource.record)) {
			((INVirtualRecordBasicImplementation) session.getVariablesContainer().find(card.dataSource.record)).setValue(field, v);
		} else {
			kept.put(field, v);
			cardRows.computeIfAbsent(card, k -> new HashMap<>()).put(field.toLowerCase(), v);
		}
	}

	private void click(String arg) throws Exception {
		Map<String, String> given = new LinkedHashMap<>();
		List<String> words = new ArrayList<>();
		for (String word : arg.split(" ")) {
			int eq = word.indexOf('=');
			if (eq > 0) {
				given.put(word.substring(0, eq), word.substring(eq + 1));
			} else {
				words.add(word);
			}
		}
		String name = String.join(" ", words);
		runEvent(find(INButton.class, b -> name.equals(b.componentName) || name.equals(b.text)).actionEvent, given);
	}

	private void runEvent(Object event, Map<String, String> given) throws Exception {
		if (event instanceof INActionEvt_ExecuteCommand e) {
			Map<String, String> asked = new LinkedHashMap<>();
			for (INActionEvt_ExecuteCommand.RequestParameter p : e.requestParameters) {
				asked.put(p.name(), given.getOrDefault(p.name(), p.defaultValue()));
				out.append(p.label()).append(" [").append(p.name()).append("] = ").append(asked.get(p.name())).append("\n");
			}
			INTask task = new INTask(new INHttpRequestParams(params(asked)));
			task.setCurrentStatus(((INActionBasicImplementation) e.action.getDeclaredConstructor().newInstance()).RunAction(task, session));
			out.append("stato: ").append(task.getCurrentStatus()).append("\n");
			for (Object raised : task.events) {
				out.append("evento: ").append(raised instanceof INActionEvt_OpenURL u ? "OpenURL " + u.url : raised.getClass().getSimpleName()).append("\n");
			}
		} else if (event instanceof INActionEvt_ShowComponent s) {
			INPanel shown = (INPanel) s.component.getDeclaredConstructor().newInstance();
			shown.initComponent(new INHttpRequestParams(s.parameter + params(given)), session);
			form = shown;
			cardRows.clear();
			kept.clear();
		} else if (event instanceof INActionEvt_UpdateDB u) {
			update(u.record);
		}
	}

	/** "::name=value" pairs, values URL-encoded. */
	private static String params(Map<String, String> values) {
		StringBuilder params = new StringBuilder();
		values.forEach((k, v) -> params.append("::").append(k).append("=").append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
		return params.toString();
	}

	/** Writes the values typed in the card to the row selected in the list of that record. */
	private void update(Class<?> record) throws SQLException {
		INDBList list = find(INDBList.class, l -> l.dataSource.recordForUpdate == record);
		if (kept.isEmpty()) {
			out.append("nulla da salvare\n");
			return;
		}
		String sql = "UPDATE " + record.getSimpleName() + " SET " + String.join("=?, ", kept.keySet()) + "=? WHERE " + list.dataSource.keyField + "=?";
		try (PreparedStatement st = session.getCnn_sql().prepareStatement(sql)) {
			int i = 1;
			for (Object v : kept.values()) {
				st.setObject(i++, v);
			}
			st.setString(i, selected.get(list.name));
			out.append("righe salvate: ").append(st.executeUpdate()).append("\n");
		}
		kept.clear();
	}

	/** The rows of a data source that the user may see: those of the master list's selected row, and
	 *  those the user owns or that shareWith names them in, where the table has those columns. */
	private List<Map<String, Object>> rows(INDataSource ds) throws SQLException {
		Connection cnn = session.getCnn_sql();
		String user = session.getCurrentWebUserStr(), table = ds.record.getSimpleName(), sql = "SELECT * FROM " + table + " WHERE 1=1";
		ResultSetMetaData md = cnn.prepareStatement("SELECT * FROM " + table).getMetaData();
		Set<String> columns = new HashSet<>();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			columns.add(md.getColumnLabel(i).toLowerCase());
		}
		List<Object> args = new ArrayList<>();
		if (ds.masterList != null) {
			sql += " AND " + ds.masterField + "=?";
			args.add(selected.get(ds.masterList));
		}
		if (columns.contains("owner") && columns.contains("sharewith")) {
			sql += " AND (owner=? OR ':' || shareWith LIKE ?)";
			args.add(user);
			args.add("%:" + user + ":%");
		}
		List<Map<String, Object>> rows = new ArrayList<>();
		try (PreparedStatement st = cnn.prepareStatement(sql + " ORDER BY " + ds.keyField)) {
			for (int i = 0; i < args.size(); i++) {
				st.setObject(i + 1, args.get(i));
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Map<String, Object> row = new HashMap<>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	/** Each component of the open form, with the nearest panel above it that has a data source. */
	private Map<Object, INPanel> parts() {
		Map<Object, INPanel> parts = new LinkedHashMap<>();
		walk(form, null, parts::put);
		return parts;
	}

	private void walk(INPanel panel, INPanel card, BiConsumer<Object, INPanel> visit) {
		for (Object c : panel.components) {
			visit.accept(c, card);
			if (c instanceof INPanel p) {
				walk(p, p.dataSource != null ? p : card, visit);
			}
		}
	}

	private <T> T find(Class<T> type, Predicate<T> match) {
		return parts().keySet().stream().filter(type::isInstance).map(type::cast).filter(match).findFirst()
				.orElseThrow(() -> new IllegalArgumentException(type.getSimpleName() + " non trovato"));
	}

	private String value(INPanel card, String field) {
		if (card != null && session.virtualRecords.contains(card.dataSource.record)) {
			Object record = session.getVariablesContainer().find(card.dataSource.record);
			return record == null ? "" : ((INVirtualRecordBasicImplementation) record).getValue(field);
		}
		return Objects.toString(cardRows.getOrDefault(card, Map.of()).get(field.toLowerCase()), "");
	}

	private void show() throws SQLException {
		out.append("== ").append(form.title != null ? form.title : form.getClass().getSimpleName()).append("\n");
		for (Map.Entry<Object, INPanel> part : parts().entrySet()) {
			Object c = part.getKey();
			if (c instanceof INPanel p && p.title != null) {
				out.append("-- ").append(p.title).append("\n");
			} else if (c instanceof INDataEntryBox b) {
				out.append("campo ").append(b.label).append(" [").append(b.field).append("] = ").append(value(part.getValue(), b.field)).append("\n");
			} else if (c instanceof INButton b) {
				out.append("pulsante ").append(b.componentName).append(" \"").append(b.text).append("\" -> ").append(b.actionEvent.getClass().getSimpleName()).append("\n");
			} else if (c instanceof INDBList l) {
				out.append("lista ").append(l.name).append(l.addRecord ? "" : " (senza aggiunta)").append(":");
				l.columns.forEach(col -> out.append(" | ").append(col.label()));
				out.append("\n");
				for (Map<String, Object> row : rows(l.dataSource)) {
					out.append("  [").append(row.get(l.dataSource.keyField.toLowerCase())).append("]");
					l.columns.forEach(col -> out.append(" | ").append(Objects.toString(row.get(col.field().toLowerCase()), "")));
					out.append("\n");
				}
			}
		}
	}

	private String flush() {
		String s = out.toString();
		out.setLength(0);
		return s;
	}
}
