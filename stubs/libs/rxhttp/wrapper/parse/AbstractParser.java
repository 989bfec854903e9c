// Stand-in for RxHttp (rxhttp 2.x runtime), written for this project: only the members the app calls.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * mType is the type to parse into: given, or read from the type argument of an anonymous
 * subclass such as {@code new ResponseParser<User>() {}}.
 */
public abstract class AbstractParser<T> implements Parser<T> {
    protected Type mType;

    protected AbstractParser() {
        Class<?> clazz = getClass();
        Type superType = clazz.getGenericSuperclass();
        while (!(superType instanceof ParameterizedType) && clazz.getSuperclass() != null) {
            clazz = clazz.getSuperclass();
            superType = clazz.getGenericSuperclass();
        }
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter on " + getClass());
        }
        mType = ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    protected AbstractParser(Type type) {
        mType = type;
    }
}
