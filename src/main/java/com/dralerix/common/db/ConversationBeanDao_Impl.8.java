package com.dralerix.common.db;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationBeanDao_Impl implements ConversationBeanDao {

	// Returns the type converters this DAO needs; it needs none.
	public static List<Class<?>> getRequiredConverters() {
		// Shared immutable empty list; callers must not add converters to it.
		return Collections.emptyList();
	}
  
}
