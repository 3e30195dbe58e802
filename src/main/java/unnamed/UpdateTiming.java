/*
 * An enum with three constants: IMMEDIATE, BOUNDARY and END.
 */
package unnamed;

public enum UpdateTiming {
   IMMEDIATE,
   BOUNDARY,
   END
}
