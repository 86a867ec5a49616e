/**
 * A data file that the parser could not read.
 */
final class ConfigException extends Exception {
    ConfigException(String message) {
        super(message);
    }
}
