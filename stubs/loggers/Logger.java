// Stands for SLF4J's Logger (org.slf4j.Logger) under its renamed name, with the methods the shrunk build kept and
// QueueLogger implements (log(Object) records a message at error level).
package loggers;

public interface Logger {
    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    String getName();

    void info(String message);

    void warn(String message);

    void error(String message, Throwable throwable);

    void log(Object message);
}
