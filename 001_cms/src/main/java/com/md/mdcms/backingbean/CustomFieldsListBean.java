package com.md.mdcms.backingbean;

import com.md.mdcms.base.HostClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.model.SelectItem;

/**
 * The custom fields of a host list, for the custom-field filter of a screen.
 */
public class CustomFieldsListBean {

	private final List<SelectItem> selectItemsList = new ArrayList<>();
	private final Map<String, String> idToTypeMap = new LinkedHashMap<>();

	protected CustomFieldsListBean(String listName) {
		selectItemsList.add(new SelectItem("", ""));
		idToTypeMap.put("", ";");
		for (Map<String, String> field : HostClient.list(listName)) {
			String id = field.get("mdfldn");
			selectItemsList.add(new SelectItem(id, field.get("mddesc")));
			idToTypeMap.put(id, field.get("mdfldt") + ";" + String.format("%03d%02d",
					Integer.parseInt(field.get("mdfldl")), Integer.parseInt(field.get("mdfldd"))));
		}
	}

	/** A blank item, then one item per custom field. */
	public List<SelectItem> getSelectItemsList() {
		return selectItemsList;
	}

	/** "" to ";", each id to "type;size": the length in three digits, then the decimals. */
	public Map<String, String> getIdToTypeMap() {
		return idToTypeMap;
	}

	/** The map as one string for the view: id=type;size, comma-separated. */
	public String getCustomFieldListProperties() {
		return idToTypeMap.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
				.collect(Collectors.joining(","));
	}
}
