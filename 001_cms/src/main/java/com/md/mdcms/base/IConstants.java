package com.md.mdcms.base;

/**
 * Constants shared by the beans.
 */
public interface IConstants {
}
