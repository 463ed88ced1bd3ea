package com.md.mdcms.backingbean;

import com.md.mdcms.base.HostClient;
import com.md.mdcms.model.StringField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.bean.ApplicationScoped;
import javax.faces.bean.ManagedBean;
import javax.faces.model.SelectItem;

/**
 * The levels of each location and group, from the host list "levels".
 */
@ManagedBean(name = "lvlListBean")
@ApplicationScoped
public class LvlListBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Map<String, String>> levels = HostClient.list("levels");

	/** The levels of that location and group. */
	public List<SelectItem> getSelectItemsFor(String location, String group) {
		return levels.stream()
				.filter(level -> level.get("rlrloc").equals(location.trim()) && level.get("mdagp").equals(group.trim()))
				.map(level -> new SelectItem(level.get("mdlvl"), level.get("mddesc"))).collect(Collectors.toList());
	}

	/** The item of the field's level, or null when that location and group have no such level. */
	public SelectItem getSelectItemsFor(StringField locationField, StringField groupField, StringField levelField) {
		return getSelectItemsFor(locationField.getValue(), groupField.getValue()).stream()
				.filter(item -> item.getValue().equals(levelField.getValue().trim())).findFirst().orElse(null);
	}
}
