// Stand-in for the Inceptium platform class INDBList: a list of a data source's rows, whose
// selected row is shown in its card.
package com.inceptium.gui.desktop.dblist;

import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.panel.INPanel;
import java.util.ArrayList;
import java.util.List;

public class INDBList {

	public record Column(String label, String field, INDBListColumnType type) { }

	public final String name;
	public final INDataSource dataSource;
	public final INPanel card;
	public final List<Column> columns = new ArrayList<>();
	public boolean addRecord = true;
	public int height;

	public INDBList(String name, INDataSource dataSource, INPanel card) {
		this.name = name;
		this.dataSource = dataSource;
		this.card = card;
	}

	public void AddDBListColumn(String label, String field, INDBListColumnType type) {
		columns.add(new Column(label, field, type));
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setAddRecord(boolean addRecord) {
		this.addRecord = addRecord;
	}
}
