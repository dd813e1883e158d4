// Stand-in for the Inceptium platform class INPanel: a container of components, laid out in grid
// cells, with an optional data source and action event. It keeps what the app sets; the host shows it.
package com.inceptium.gui.desktop.panel;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class INPanel {

	public final List<Object> components = new ArrayList<>();
	private final Map<String, INPanel> cells = new LinkedHashMap<>();
	public String title, aliasName, refINPanelAlias, componentType, componentName;
	public INComponentLayout componentLayout;
	public INComponentDirection componentDirection;
	public INDataSource dataSource;
	public Object actionEvent;
	public int width, height;

	public INPanel() { }

	public INPanel(INComponentLayout componentLayout) {
		this.componentLayout = componentLayout;
	}

	public void initComponent(INHttpRequestParams param, INWebSession session) { }

	public void AddComponents(Object... added) {
		components.addAll(Arrays.asList(added));
	}

	/** The panel of grid cell (x, y), added to this one the first time it is asked for. */
	public INPanel _getPanelFromPosition(int x, int y) {
		return cells.computeIfAbsent(x + "," + y, k -> {
			INPanel cell = new INPanel();
			AddComponents(cell);
			return cell;
		});
	}

	public INDataEntryBox AddNewDataEntryBox(String label, String field, int x, int y) {
		return AddNewDataEntryBox(label, field, x, y, INDataEntryBoxType.TEXT);
	}

	public INDataEntryBox AddNewDataEntryBox(String label, String field, int x, int y, INDataEntryBoxType type) {
		INDataEntryBox box = new INDataEntryBox(label, field, type);
		_getPanelFromPosition(x, y).AddComponents(box);
		return box;
	}

	/** Creates a component of that class, names it and adds it to grid cell (x, y). */
	public Object AddNewComponentInGrid(Class<?> cls, String name, int x, int y) {
		try {
			Object component = cls.getDeclaredConstructor().newInstance();
			cls.getMethod("setComponentName", String.class).invoke(component, name);
			_getPanelFromPosition(x, y).AddComponents(component);
			return component;
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException(cls.getName(), ex);
		}
	}

	public void setDataSource(INDataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setActionEvent(Object actionEvent) {
		this.actionEvent = actionEvent;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setComponentLayout(INComponentLayout componentLayout) {
		this.componentLayout = componentLayout;
	}

	public void setComponentDirection(INComponentDirection componentDirection) {
		this.componentDirection = componentDirection;
	}

	public String getAliasName() {
		return aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public void setRefINPanelAlias(String refINPanelAlias) {
		this.refINPanelAlias = refINPanelAlias;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
}
