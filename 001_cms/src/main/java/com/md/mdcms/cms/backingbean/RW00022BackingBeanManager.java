/*
 * A grid bean whose rows each hold one line of text in mdline, with methods that turn the whole
 * grid into one text and back. getText joins the rows through MdUtil, naming the line and
 * line-break fields. setText trims the input and splits it into RW00022BackingBean rows with
 * limits 80 and 126, then replaces the list.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.cms.bean.RW00022BackingBean;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.MdUtil;

import java.util.List;

public class RW00022BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;
	public static final String BEAN_NAME = "RW00022BackingBean";

	private static final String _LINE_NAME = "mdline";
	private static final String _LINE_BRK_NAME = "mdlbrk";

	private StringField mdline;
	private boolean textInputRendered;

	public RW00022BackingBeanManager()

	{
	}

	/**
	 * The flag is passed unchanged to the superclass; RW0002BackingBeanManager builds this bean
	 * with false.
	 */
	public RW00022BackingBeanManager(boolean create) {
		super(create);
	}

	public String getText() {
		
		return MdUtil.extractText(this,_LINE_NAME,_LINE_BRK_NAME);
		
	}

	public void setText(String text) {
		String className = RW00022BackingBean.class.getName();
	
		text = text.trim();
		// The returned beans replace the current list as a whole rather than merging with it.
		List<Bean> beans = MdUtil.injectText(text, className, _LINE_NAME, _LINE_BRK_NAME, 80, 126);
		 setList(beans);
	}
	
	public StringField getMdline() {
		return mdline;
	}

	public void setMdline(StringField mdline) {
		this.mdline = mdline;
	}

	public boolean isTextInputRendered() {
		// Recomputed from the current list on every call, so any value given to the setter is
		// overwritten at the next read.
		textInputRendered = MdUtil.isTextInputRendered (getList(), _LINE_NAME );
		return textInputRendered;
	}

	public void setTextInputRendered(boolean textInputRendered) {
		this.textInputRendered = textInputRendered;
	}
}
