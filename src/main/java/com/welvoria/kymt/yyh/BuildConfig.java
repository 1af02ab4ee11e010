package com.welvoria.kymt.yyh;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
