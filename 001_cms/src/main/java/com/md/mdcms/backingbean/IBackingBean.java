package com.md.mdcms.backingbean;

import com.md.mdcms.bean.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * A grid of a screen: its rows.
 */
public interface IBackingBean extends Serializable {

	List<Bean> getList();

	void setList(List<Bean> list);
}
