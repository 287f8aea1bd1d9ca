package tagmanager.functions;

/**
 * A checked exception for reporting errors that occur during evaluation.
 */
public final class EvaluationException extends Exception {
  /**
   * A checked exception, so callers of evaluation must handle or declare it.
   */
  public EvaluationException(String message) {
    super(message);
  }
}
