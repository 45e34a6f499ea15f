/*
 * Predicate over spell-checker entries that accepts only those whose package name equals one fixed
 * package string.
 */
package app.compat;

import android.view.textservice.SpellCheckerInfo;

import java.util.function.Predicate;

public final class GoogleLatinImeFilter implements Predicate {

	@Override
	public final boolean test(Object o) {
		// A non-SpellCheckerInfo argument throws ClassCastException, and a null one throws
		// NullPointerException on the next line.
		SpellCheckerInfo spellChecker = (SpellCheckerInfo) o;
		return spellChecker.getPackageName().equals("com.google.android.inputmethod.latin");
	}
}
