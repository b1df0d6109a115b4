/*
 * Static helpers that take their arguments as a positional ArrayList and read each one through
 * StringUtils.getArg with an expected type. Field lookups go through the FieldResolver held by
 * TypedHolder. Most helpers branch on whether the first argument is a Class or an instance, and
 * for an instance they use its runtime class. findFieldByType scans by type-name prefix itself,
 * using the resolver's shared match list under a class-wide lock.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionUtils extends StringUtils
{
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
    
    public static ReflectionHelper createHelper() {
        final Object holder = TypedHolder.getInstance().value;
        return new ReflectionHelper();
    }
    
    /**
     * Needs at least one element. A Class followed by a descriptor collects fields into a fresh
     * list, while a Class alone gives an empty list. Any other first element is an instance whose
     * class fields are returned; the optional Boolean second argument defaults to false.
     */
    public static List listMembers(final ArrayList list) {
        if (list.get(0) instanceof Class) {
            if (list.size() > 1) {
                final Class type = (Class)StringUtils.getArg(list, 0, Class.class);
                final FieldDescriptor descriptor = (FieldDescriptor)StringUtils.getArg(list, 1, FieldDescriptor.class);
                final FieldResolver resolver = (FieldResolver)TypedHolder.getInstance().value;
                final ArrayList result = new ArrayList<>();
                resolver.collectFields(type, descriptor, result);
                return result;
            }
            return new ArrayList();
        }
        else {
            final Object h = StringUtils.getArg(list, 0, Object.class);
            boolean c;
            if (list.size() > 1) {
                c = ((Boolean)StringUtils.getArg(list, 1, Boolean.class)).booleanValue();
            }
            else {
                c = false;
            }
            final Object holder = TypedHolder.getInstance().value;
            return Arrays.asList(FieldResolver.getFields(h.getClass(), c, -1, null));
        }
    }
    
    /**
     * Needs two elements. With a Class first, a Class second searches by field type, and anything
     * else is read as a FieldDescriptor. With an instance first, the second must be a Class, and
     * the instance's runtime class is searched.
     */
    public static Field findMember(final ArrayList list) {
        if (list.get(0) instanceof Class) {
            final Class h = (Class)StringUtils.getArg(list, 0, Class.class);
            if (list.get(1) instanceof Class) {
                final Class fieldType = (Class)StringUtils.getArg(list, 1, Class.class);
                return ((FieldResolver)TypedHolder.getInstance().value).findFieldOfType(h, fieldType);
            }
            final FieldDescriptor descriptor = (FieldDescriptor)StringUtils.getArg(list, 1, FieldDescriptor.class);
            return ((FieldResolver)TypedHolder.getInstance().value).findField(h, descriptor);
        }
        else {
            final Object target = StringUtils.getArg(list, 0, Object.class);
            final Class fieldType = (Class)StringUtils.getArg(list, 1, Class.class);
            return ((FieldResolver)TypedHolder.getInstance().value).findFieldOfType(target.getClass(), fieldType);
        }
    }
    
    /**
     * Same as the Class-plus-descriptor branch of findMember, but without checking the argument
     * types.
     */
    public static Field findFieldByDescriptor(final ArrayList list) {
        final Class type = (Class)StringUtils.getArg(list, 0, Class.class);
        final FieldDescriptor descriptor = (FieldDescriptor)StringUtils.getArg(list, 1, FieldDescriptor.class);
        return ((FieldResolver)TypedHolder.getInstance().value).findField(type, descriptor);
    }
    
    public static Field findFieldByType(final ArrayList list) {
        final Class type = (Class)StringUtils.getArg(list, 0, Class.class);
        final String prefix = (String)StringUtils.getArg(list, 1, String.class);
        final FieldResolver resolver = (FieldResolver)TypedHolder.getInstance().value;
        Field field;
        // matches is scratch state shared on the resolver, so filling it and reading the first
        // entry both happen under one lock on FieldResolver.class.
        synchronized (FieldResolver.class) {
            if ((ArrayList)resolver.matches == null) {
                resolver.matches = new ArrayList<>();
            }
            ((ArrayList)resolver.matches).clear();
            final ArrayList matches = (ArrayList)resolver.matches;
            Field[] declaredFields;
            try {
                // If reading declared fields throws an Error, this falls back to public fields,
                // which also include inherited ones.
                declaredFields = type.getDeclaredFields();
            }
            catch (final Error e) {
                declaredFields = type.getFields();
            }
            // collect the fields whose type name starts with the prefix, ignoring case
            for (int i = 0; i < declaredFields.length; i++) {
                final Field candidate = declaredFields[i];
                // For example, prefix JAVA.UTIL.LIST matches a field of type java.util.List but
                // not one of type java.util.ArrayList. Every match is made accessible.
                if (candidate.getType().getName().toLowerCase().startsWith(prefix.toLowerCase())) {
                    candidate.setAccessible(true);
                    matches.add(candidate);
                }
            }
            // Returns the first match in field order, or null when nothing matched. The other
            // matches stay in the list until the next call clears it.
            if (!((ArrayList)resolver.matches).isEmpty()) {
                field = (Field)((ArrayList)resolver.matches).get(0);
            }
            else {
                field = null;
            }
        }
        return field;
    }

    public ReflectionUtils(final int i) {
        super(i);
    }
}
