/*
 * Edits a multi-line text for object RW00214 as one string. getText builds it from the inherited
 * list through MdUtil.extractText, using the mdtlin line name and the mdtlbk break name. setText
 * hands a string to MdUtil.injectText and puts the RW00214BackingBean rows it returns in place of
 * the list.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.cms.bean.RW00214BackingBean;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.MdUtil;

import java.util.List;

/**
 * <br>Title: RW00214BackingBeanManager for RW00214
 * <b>StringField</b> for the technical key fields
 */
public class RW00214BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW00214BackingBean";
    
	private static final String _LINE_NAME = "mdtlin";

    private static final String _LINE_BRK_NAME = "mdtlbk";

    private StringField mdtlin;
    
    private boolean textInputRendered;

	public RW00214BackingBeanManager() {
	}

	public String getText() {
		return MdUtil.extractText(this, _LINE_NAME, _LINE_BRK_NAME);
	}
	/**
	 * text must be non-null because it is trimmed first; injectText gets the RW00214BackingBean
	 * class name with 80 and 126, and setList replaces the whole list.
	 */
	public void setText(String text) {
		String className = RW00214BackingBean.class.getName();
		text = text.trim();
		List<Bean> beans = MdUtil.injectText(text, className, _LINE_NAME, _LINE_BRK_NAME, 80, 126);
		setList(beans);
	}
	

	public StringField getMdtlin() {
		return mdtlin;
	}
	public void setMdtlin(StringField mdtlin) {
		this.mdtlin = mdtlin;
	}
	
	/**
	 * Recomputed from the current list on every call, so a value passed to setTextInputRendered
	 * lasts only until the next read.
	 */
	public boolean isTextInputRendered() {
		textInputRendered = MdUtil.isTextInputRendered(getList(), _LINE_NAME);
		return textInputRendered;
	}

	public void setTextInputRendered(boolean textInputRendered) {
		this.textInputRendered = textInputRendered;
	}

}
