/*
 * Defines the checked exception that the dataset classes raise, and the static helpers that build
 * and throw it. Each throwXxx helper pairs one error-code constant with a localized message from
 * Res, sometimes filled in with a column name, table name, row number or type. It then calls
 * throwException, which either rethrows a cause that is already a DataSetException or wraps the
 * cause in a new one holding an ExceptionChain. printStackTrace prints this exception's own trace
 * and then the chained ones. The static handleException methods pass an exception to the listeners
 * kept in DataSet.exceptionListeners, or to a single ExceptionDialog when no listener is
 * registered.
 */
package borland.jbcl.dataset;

import borland.jbcl.control.ExceptionDialog;
import borland.jbcl.util.EventMulticaster;
import borland.jbcl.util.ExceptionChain;
import borland.jbcl.util.Variant;

import java.awt.Frame;

/**
* This subclass of Exception is used by the <B>dataExpress</B> DataSet classes to indicate that an
* exception has occured while processing a task. It contains additional information consisting of
* an error code, which may be one of the several constants defined in this class, and/or an
* ExceptionChain, which contains one or more exceptions which caused this exception.
* <P>If this exception object does not contain an ExceptionChain, then the printStackTrace() method
* operates in the normal fashion -- it displays the error stack of the immediate exception only.
* If the DataSetException object does contain one or more exceptions in an ExceptionChain, then
* the printStackTrace() method walks the ExceptionChain, with each chained exception processed
* in normal fashion.
* <P>Usually, this will result in the printing of a stack trace for each exception.
* Remember, however, than an exception may not correctly implement printStackTrace(), in which case
* the printout may not be very useful.
*/
public class DataSetException extends java.lang.Exception implements borland.jbcl.util.ChainedException {
  /**
   * Assigned codes run from 1 to 51 and from 60 to 81; 17 and 52 to 59 have no constant, and BASE
   * holds 0.
   */
  private static final int BASE = 0;
  public static final int BAD_QUERY_PROPERTIES = 1;
  public static final int NOT_SELECT_QUERY = 2;
  public static final int UNEXPECTED_END_OF_QUERY = 3;
  public static final int UNKNOWN_PARAM_NAME = 4;
  public static final int MISMATCHED_PARAMETER_FORMAT = 5;
  public static final int PARAMETER_COUNT_MISMATCH = 6;
  public static final int CANNOT_FIND_TABLE_NAME = 7;
  public static final int NO_UPDATABLE_COLUMNS = 8;
  public static final int CANNOT_IMPORT_NULL_DATASET = 9;
  public static final int UNKNOWN_COLUMN_NAME = 10;
  public static final int COLUMN_TYPE_CONFLICT = 11;
  public static final int INVALID_COLUMN_POSITION = 12;
  public static final int COLUMN_ALREADY_BOUND = 13;
  public static final int CANNOT_CHANGE_COLUMN_DATA_TYPE = 14;
  public static final int SET_CALCULATED_FAILURE = 15;
  public static final int UNRECOGNIZED_DATA_TYPE = 16;
  public static final int DATASET_HAS_NO_TABLES = 18;
  public static final int COLUMN_NOT_IN_ROW = 19;
  public static final int EMPTY_COLUMN_NAMES = 20;
  public static final int NO_NON_BLOB_COLUMNS = 21;
  public static final int TRANSACTION_ISOLATION_LEVEL_NOT_SUPPORTED = 22;
  public static final int PARTIAL_SEARCH_FOR_STRING = 23;
  public static final int NEED_LOCATE_START_OPTION = 24;
  public static final int QUERY_NOT_EXECUTED = 25;
  public static final int QUERY_IN_PROCESS = 26;
  public static final int RESTRUCTURE_IN_PROGRESS = 27;
  public static final int ALREADY_LOADING = 28;
  public static final int LOADING_NOT_STARTED = 29;
  public static final int CANNOT_UPDATE_SCOPED_DATA_ROW = 30;
  public static final int INCOMPATIBLE_DATA_ROW = 31;
  public static final int INVALID_DATA_FILE_FORMAT = 32;
  public static final int LINK_COLUMNS_ERROR = 33;
  public static final int MASTER_DETAIL_VIEW_ERROR = 34;
  public static final int DATASET_CORRUPT = 35;
  public static final int DUPLICATE_COLUMN_NAME = 36;
  public static final int NOT_UPDATEABLE = 37;
  public static final int MULTIPLE_ROWS_AFFECTED = 38;
  public static final int DATASET_OPEN = 39;
  public static final int NO_WHERE_CLAUSE = 40;
  public static final int DATASET_HAS_NO_ROWS = 41;
  public static final int DATASET_NOT_OPEN = 42;
  public static final int MASTER_NAVIGATION_ERROR = 43;
  public static final int NO_CALC_FIELDS = 44;
  public static final int CONNECTION_DESCRIPTOR_NOT_SET = 45;
  public static final int INVALID_AGG_DESCRIPTOR = 46;
  public static final int EXCEPTION_CHAIN = 47;
  public static final int INVALID_SORT_COLUMN = 48;
  public static final int INVALID_COLUMN_TYPE = 49;
  public static final int INVALID_SCHEMA_FILE = 50;
  public static final int NO_ROWS_AFFECTED = 51;

  /**
   * From here on, several codes are thrown together with a wrapped cause, such as RESOLVE_FAILED,
   * SQL_ERROR, IO_ERROR, CONNECTION_NOT_CLOSED and FIELD_POST_ERROR, so getExceptionChain() is
   * non-null for them.
   */
  public static final int DATA_FILE_LOAD_FAILED = 60;
  public static final int REOPEN_FAILURE = 61;
  public static final int QUERY_FAILED = 62;
  public static final int RESOLVE_FAILED = 63;
  public static final int MISSING_RESOLVER = 64;
  public static final int MISSING_MASTER_DATASET = 65;
  public static final int SQL_ERROR = 66;
  public static final int NOT_DATABASE_RESOLVER = 67;
  public static final int NULL_COLUMN_NAME = 68;
  public static final int RESOLVE_IN_PROGRESS = 69;
  public static final int CANNOT_CHANGE_COLUMN = 70;
  public static final int INVALID_FORMAT = 71;
  public static final int ONEPASS_INPUT_STREAM = 72;
  public static final int INSUFFICIENT_ROWID = 73;
  public static final int NON_EXISTENT_ROWID = 74;
  public static final int REFRESHROW_NOT_SUPPORTED = 75;
  public static final int CANNOT_SAVE_CHANGES = 76;
  public static final int CANNOT_REFRESH = 77;
  public static final int NO_RESULT_SET = 78;
  public static final int IO_ERROR = 79;
  public static final int CONNECTION_NOT_CLOSED = 80;
  public static final int FIELD_POST_ERROR = 81;

  /**
   * Set once by the constructor; callers compare it against the constants above through
   * getErrorCode().
   */
  protected int errorCode;
  /**
   * Stays null when the two-argument constructor is used alone; printStackTrace checks for null to
   * decide whether to print chained traces.
   */
  protected ExceptionChain exceptionChain;

  /**
   * Every throwXxx helper ends by throwing and never returns normally. This one is public, so code
   * outside the package can call it; most of the others are package-private.
   */
  public static final void throwBadQueryProperties() throws DataSetException {
    throwException(BAD_QUERY_PROPERTIES, Res.getString(Res.BadQueryProperties));
  }

  static final void throwNotSelectQuery() throws DataSetException {
    throwException(NOT_SELECT_QUERY, Res.getString( Res.NotSelectQuery ));
  }

  static final void throwUnexpectedEndOfQuery() throws DataSetException {
    throwException(UNEXPECTED_END_OF_QUERY, Res.getString( Res.UnexpectedEndOfQuery ));
  }

  /**
   * Unlike its neighbours, this uses the caller's message as it is, with no Res lookup.
   */
  static final void throwUnknownParamName(String message) throws DataSetException {
    throwException(UNKNOWN_PARAM_NAME, message);
  }

  static final void throwMismatchedParameterFormat() throws DataSetException {
    throwException(MISMATCHED_PARAMETER_FORMAT, Res.getString( Res.MismatchedParameterFormat ));
  }

  static final void throwParameterCountMismatch() throws DataSetException {
    throwException(PARAMETER_COUNT_MISMATCH, Res.getString( Res.ParameterCountMismatch ));
  }

  static final void throwCantFindTableName() throws DataSetException {
    throwException(CANNOT_FIND_TABLE_NAME, Res.getString( Res.CantFindTableName ));
  }

  static final void throwNoUpdatableColumns() throws DataSetException {
    throwException(NO_UPDATABLE_COLUMNS, Res.getString( Res.NoUpdatableColumns ));
  }

  static final void throwCantImportNullDataSet() throws DataSetException {
    throwException(CANNOT_IMPORT_NULL_DATASET, Res.getString( Res.CantImportNullDataSet ));
  }

  static final void throwUnknownColumnName(String name) throws DataSetException {
    // Res.format puts the unknown name into the localized template, so the message names the
    // column that was not found.
    throwException(UNKNOWN_COLUMN_NAME, Res.format(Res.UnknownColumnName, name ));
  }

  static final void throwColumnTypeConflict() throws DataSetException {
    throwException(COLUMN_TYPE_CONFLICT, Res.getString( Res.ColumnTypeConflict ));
  }

  static final void throwInvalidColumnPosition() throws DataSetException {
    throwException(INVALID_COLUMN_POSITION, Res.getString( Res.InvalidColumnPosition ));
  }

  static final void throwCannotChangeColumnDataType() throws DataSetException {
    throwException(CANNOT_CHANGE_COLUMN_DATA_TYPE, Res.getString( Res.CannotChangeColumnDataType ));
  }

  static final void throwSetCalculatedFailure() throws DataSetException {
    throwException(SET_CALCULATED_FAILURE, Res.getString( Res.SetCalculatedFailure ));
  }

  static final void throwUnrecognizedDataType() throws DataSetException {
    throwException(UNRECOGNIZED_DATA_TYPE, Res.getString( Res.UnrecognizedDataType ));
  }

  static final void throwDataSetHasNoTable() throws DataSetException {
    throwException(DATASET_HAS_NO_TABLES, Res.getString( Res.DataSetHasNoTable ));
  }

  /**
   * The column name itself becomes the whole message, with no resource text around it.
   */
  static final void throwColumnNotInRow(String columnName) throws DataSetException {
    throwException(COLUMN_NOT_IN_ROW, columnName);
  }

  static final void throwEmptyColumnNames() throws DataSetException {
    throwException(EMPTY_COLUMN_NAMES, Res.getString( Res.EmptyColumnNames ));
  }

  static final void throwNoNonBlobColumns() throws DataSetException {
    throwException(NO_NON_BLOB_COLUMNS, Res.getString( Res.NoNonBlobColumns ));
  }

  static final void throwTransactionIsolationLevelNotSupported() throws DataSetException {
    throwException(TRANSACTION_ISOLATION_LEVEL_NOT_SUPPORTED, Res.getString( Res.TransactionIsolationLevelNotSupported ));
  }

  static final void throwPartialSearchForString() throws DataSetException {
    throwException(PARTIAL_SEARCH_FOR_STRING, Res.getString( Res.PartialSearchForString ));
  }

  static final void throwNeedLocateStartOption() throws DataSetException {
    throwException(NEED_LOCATE_START_OPTION, Res.getString( Res.NeedLocateStartOption ));
  }

  public static final void throwQueryNotExecuted() throws DataSetException {
    throwException(QUERY_NOT_EXECUTED, Res.getString( Res.QueryNotExecuted ));
  }

  public static final void throwQueryInProcess() throws DataSetException {
    throwException(QUERY_IN_PROCESS, Res.getString( Res.QueryInProcess ));
  }

  static final void throwRestructureInProgress() throws DataSetException {
    throwException(RESTRUCTURE_IN_PROGRESS, Res.getString( Res.RestructureInProgress ));
  }

  static final void throwAlreadyLoading() throws DataSetException {
    throwException(ALREADY_LOADING, Res.getString( Res.AlreadyLoading ));
  }

  static final void throwLoadingNotStarted() throws DataSetException {
    throwException(LOADING_NOT_STARTED, Res.getString( Res.LoadingNotStarted ));
  }

  static final void throwCannotUpdateScopedDataRow() throws DataSetException {
    throwException(CANNOT_UPDATE_SCOPED_DATA_ROW, Res.getString( Res.CannotUpdateScopedDataRow ));
  }

  static final void throwIncompatibleDataRow() throws DataSetException {
    throwException(INCOMPATIBLE_DATA_ROW, Res.getString( Res.IncompatibleDataRow ));
  }

  static final void throwInvalidDataFileFormat() throws DataSetException {
    throwException(INVALID_DATA_FILE_FORMAT, Res.getString( Res.InvalidDataFileFormat ));
  }

  static final void throwLinkColumnsError() throws DataSetException {
    throwException(LINK_COLUMNS_ERROR, Res.getString( Res.LinkColumnsError ));
  }

  static final void throwMasterDetailViewError() throws DataSetException {
    throwException(MASTER_DETAIL_VIEW_ERROR, Res.getString( Res.MasterDetailViewError ));
  }

  static final void throwDuplicateColumnName() throws DataSetException {
    throwException(DUPLICATE_COLUMN_NAME, Res.getString( Res.DuplicateColumnName ));
  }

  static final void throwNotUpdatable() throws DataSetException {
    throwException(NOT_UPDATEABLE, Res.getString( Res.NotUpdatable ));
  }

  static final void throwResolveInProgress() throws DataSetException {
    throwException(RESOLVE_IN_PROGRESS, Res.getString( Res.ResolveInProgress ));
  }

  /**
   * The caller's msg is appended straight after the resource text with no separator; a null msg is
   * appended as the text "null" by string concatenation.
   */
  static final void throwNoRowsAffected(String msg) throws DataSetException {
    throwException(NO_ROWS_AFFECTED, Res.getString( Res.NoRowsAffected )+msg);
  }

  /**
   * Builds its message the same way as throwNoRowsAffected: resource text followed directly by
   * msg.
   */
  static final void throwMultipleRowsAffected(String msg) throws DataSetException {
    throwException(MULTIPLE_ROWS_AFFECTED, Res.getString( Res.MultipleRowsAffected )+msg);
  }

  static final void throwDataSetOpen() throws DataSetException {
    throwException(DATASET_OPEN, Res.getString( Res.DataSetOpen ));
  }

  static final void throwDataSetNotOpen() throws DataSetException {
    throwException(DATASET_NOT_OPEN, Res.getString( Res.DataSetNotOpen ));
  }

  static final void throwDataSetCorrupt() throws DataSetException {
    throwException(DATASET_CORRUPT, Res.getString( Res.DataSetCorrupt ));
  }

  static final void throwNoCalcFields() throws DataSetException {
    throwException(NO_CALC_FIELDS, Res.getString( Res.NoCalcFields ));
  }

  static final void throwConnectionDescriptorNotSet() throws DataSetException {
    throwException(CONNECTION_DESCRIPTOR_NOT_SET, Res.getString( Res.ConnectionDescriptorNotSet ));
  }

  static final void throwInvalidAggDescriptor() throws DataSetException {
    throwException(INVALID_AGG_DESCRIPTOR, Res.getString( Res.InvalidAggDescriptor ));
  }

  /**
   * Uses the INVALID_SORT_COLUMN code, even though the helper and the resource key are named for
   * sortability.
   */
  static final void throwNotSortable() throws DataSetException {
    throwException(INVALID_SORT_COLUMN, Res.getString( Res.NotSortable ));
  }

  /**
   * If e is already a DataSetException, throwException rethrows e itself, so e keeps its own code
   * and RESOLVE_FAILED is not applied.
   */
  static final void throwResolveFailed(Exception e) throws DataSetException {
    throwException(RESOLVE_FAILED, Res.getString( Res.ResolveFailed ), e );
  }

  static final void throwMissingResolver() throws DataSetException {
    throwException(MISSING_RESOLVER, Res.getString( Res.MissingResolver ));
  }

  static final void throwNotDatabaseResolver() throws DataSetException {
    throwException(NOT_DATABASE_RESOLVER, Res.getString( Res.NotDatabaseResolver ));
  }

  static final void throwMissingMasterDataSet() throws DataSetException {
    throwException(MISSING_MASTER_DATASET, Res.getString( Res.MissingMasterDataSet ));
  }

  static final void throwNoResultSet() throws DataSetException {
    throwException(NO_RESULT_SET, Res.getString( Res.NoResultSet ));
  }

  /**
   * Variant.typeName turns the type code into a readable name; throwInvalidSQLType below shares
   * the same code and template but prints the raw integer, so a type of 12 appears as "12".
   */
  public static final void throwInvalidColumnType(int invalid_type) throws DataSetException {
    throwException(INVALID_COLUMN_TYPE, Res.format(Res.InvalidColumnType, new String[] { Variant.typeName(invalid_type) }));
  }

  static final void throwInvalidSQLType(int invalid_type) throws DataSetException {
    throwException(INVALID_COLUMN_TYPE, Res.format(Res.InvalidColumnType, new String[] { Integer.toString( invalid_type ) }));
  }

  static final void throwNullColumnName() throws DataSetException {
    throwException(NULL_COLUMN_NAME, Res.getString( Res.NullColumnName ));
  }

  /**
   * The message is taken from the SQLException, which also becomes the only entry in the new
   * chain.
   */
  public static final void throwSQLException(java.sql.SQLException e) throws DataSetException {
    throwException(SQL_ERROR, e);
  }

  /**
   * Same route as throwSQLException; the IOException's own message becomes this exception's
   * message.
   */
  public static final void throwIOException(java.io.IOException e) throws DataSetException {
    throwException(IO_ERROR, e);
  }

  static final void throwCannotChangeColumn() throws DataSetException {
    throwException(CANNOT_CHANGE_COLUMN, Res.getString( Res.CannotChangeColumn ));
  }

  /**
   * The column name fills the template and e becomes the chained cause, unless e is already a
   * DataSetException, in which case e is rethrown.
   */
  static final void throwInvalidFormat(Exception e, String columnName) throws DataSetException {
    throwException(INVALID_FORMAT, Res.format(Res.InvalidFormat, new String[] { columnName }), e);
  }

  /**
   * dataSet must be non-null, because getTableName() is called on it to fill the message.
   */
  static final void throwNoWhereClause(DataSet dataSet) throws DataSetException {
    throwException(NO_WHERE_CLAUSE, Res.format(Res.NoWhereClause, new String[] { dataSet.getTableName() }));
  }

  static final void throwDataSetHasNoRows(DataSet dataSet) throws DataSetException {
    throwException(DATASET_HAS_NO_ROWS, Res.format(Res.DataSetHasNoRows, new String[] { dataSet.getTableName() }));
  }

  static final void throwOnePassInputStream(Column column) throws DataSetException {
    throwException(ONEPASS_INPUT_STREAM, Res.format(Res.OnePassInputStream, new String[] { column.getColumnName() }));
  }

  static final void throwInsuficientRowId() throws DataSetException {
    throwException(INSUFFICIENT_ROWID, Res.getString(Res.InsuficientRowId));
  }

  static final void throwNonExistentRowId() throws DataSetException {
    throwException(NON_EXISTENT_ROWID, Res.getString(Res.NonExistentRowId));
  }

  static final void throwRefreshRowNotSupported() throws DataSetException {
    throwException(REFRESHROW_NOT_SUPPORTED, Res.getString(Res.RefreshRowNotSupported));
  }

  /**
   * A null table name becomes "", so the template receives an empty argument instead of null.
   */
  static final void throwCannotSaveChanges(StorageDataSet ds) throws DataSetException {
    String tableName = ds.getTableName();
    throwException(CANNOT_SAVE_CHANGES, Res.format(Res.CannotSaveChanges,
        new String[] { tableName==null ? "" : tableName }));
  }

  /**
   * Uses the same null-to-empty handling of the table name as throwCannotSaveChanges.
   */
  static final void throwCannotRefresh(StorageDataSet ds) throws DataSetException {
    String tableName = ds.getTableName();
    throwException(CANNOT_REFRESH, Res.format(Res.CannotRefresh,
        new String[] { tableName==null ? "" : tableName }));
  }

  /**
   * The row is turned into decimal text first; for example, row 7 and a column named PRICE fill
   * the two placeholders with "7" and "PRICE".
   */
  static final void throwInvalidFormatException(Exception e, int row, Column column) throws DataSetException{
    throwException(INVALID_FORMAT, Res.format(Res.InvalidFormatException, new String[] { Integer.toString(row), column.getColumnName() }), e);
  }

  static final void throwColumnAlreadyBound(DataSet dataSet, Column column) throws DataSetException {
    // Calls the two-argument form of Res.format, column name first and table name second, rather
    // than a String array.
    throwException(COLUMN_ALREADY_BOUND, Res.format(Res.ColumnAlreadyBound, column.getColumnName(), dataSet.getTableName()));
  }

  static final void throwConnectionNotClosed(Exception e) throws DataSetException{
    throwException(CONNECTION_NOT_CLOSED, Res.getString(Res.ConnectionNotClosed), e);
  }


  static final void throwFieldPostError(Exception e) throws DataSetException {
    throwException(FIELD_POST_ERROR, Res.getString(Res.FieldPostError), e);
  }

  /**
   * e must be non-null, because getMessage() is called on it; if e has no message, the new
   * exception's message is null.
   */
  static final void throwException(int code, Exception e ) throws DataSetException {
    throwException(code, e.getMessage(), e );
  }

  /**
   * When e is a DataSetException, code and message are ignored and e is rethrown as it is, so a
   * cause passed up through several layers is not wrapped again at each one.
   */
  static final void throwException(int code, String message, Exception e ) throws DataSetException {
    if (e instanceof DataSetException)
       throw (DataSetException)e;
    else
       throw new DataSetException(code, message, e );
  }

  /**
   * The given chain is stored by reference, with no copy made; passing null gives the same result
   * as the two-argument constructor.
   */
  static final void throwException(int code, String message, ExceptionChain ex) throws DataSetException {
    throw new DataSetException(code, message, ex);
  }

  /**
   * Keeps the caller's chain object itself, so later appends to that chain show up in this
   * exception.
   */
  public DataSetException(int code, String message, ExceptionChain ex) {
    this(code,message);
    exceptionChain = ex;
  }

  /**
   * Starts a new chain whose only entry is e.
   */
  public DataSetException(int code, String message, Exception e ) {
    this(code,message);
    exceptionChain = new ExceptionChain();
    exceptionChain.append(e);
  }

  /**
   * Base constructor that the other two delegate to; exceptionChain stays null here.
   */
  public DataSetException(int code, String message) {
    super( message );
    errorCode = code;
  }

  /**
   * Private form used by the helpers that have no cause; it always creates a new exception.
   */
  private static final void throwException(int code, String message) throws DataSetException {
    throw new DataSetException(code, message);
  }


  /**
   * Output order is this exception's trace, then a localized separator line, then every trace in
   * the chain. Without a chain, only the normal trace is printed.
   */
  public void printStackTrace(java.io.PrintStream out) {
    if (this.exceptionChain==null) {
      super.printStackTrace(out);
    } else {
      super.printStackTrace(out);
      out.println(Res.getString(Res.ChainedException));
      this.exceptionChain.printStackTrace(out);
    }
  }

  /**
   * Sends the no-argument form through the PrintStream overload with System.err, so chained traces
   * are printed there too.
   */
  public void printStackTrace() {
    this.printStackTrace(System.err);
  }


  /**
   * Returns the code given at construction, one of the constants above.
   */
  public int getErrorCode() {return errorCode;}
  /**
   * Returns null when no cause or chain was given.
   */
  public ExceptionChain getExceptionChain() { return exceptionChain;}


  // Finds the enclosing Frame of the component, or a new Frame if there is none.
  private static final Frame getFrame(java.awt.Component comp) {
    // Walks up the parent chain and stops at the first Frame; a null component skips the loop.
    while( comp != null ) {
      if(comp instanceof Frame) return (Frame)comp;
      comp = comp.getParent();
    }
    // A new, unshown Frame is created when no ancestor is a Frame, so getFrame never returns null
    // and the dialog always has an owner.
    return new java.awt.Frame();
  }

  /**
   * Dispatches the exception to registered ExceptionListeners; if there are none,
   * shows an ExceptionDialog (if one is not already showing).
   */
  public static final void handleException(DataSet dataSet, java.awt.Component comp, java.lang.Exception e, boolean fullTitleFormat) {
    // The frame is looked up before checking for listeners, so it is computed even when listeners
    // take the exception.
    Frame frame = getFrame(comp);
    // Registered listeners take priority: once any are present, no dialog is shown and
    // dataSet.displayError is not called.
    if (DataSet.exceptionListeners!= null) {
      DataSet.exceptionListeners.dispatch( new ExceptionEvent(dataSet, comp, e));
    } else if (dataSet==null || dataSet.displayError(e)) {
      // getShowCount()<1 limits this to one dialog at a time; an exception that arrives while a
      // dialog is showing is not displayed.
      if ((frame != null) && (ExceptionDialog.getShowCount()<1))
        new ExceptionDialog(frame, Res.getString(Res.Error), e, fullTitleFormat).setVisible(true);
    }
  }

  /**
   * Same as the four-argument form with fullTitleFormat set to false.
   */
  public static final void handleException(DataSet dataSet, java.awt.Component comp, java.lang.Exception e) {
    handleException(dataSet, comp, e, false);
  }

  /**
   * Handler to allow event consumers a crack at exceptions.
   */
  public static final void handleException(java.lang.Exception e) {
    // With no data set and no component, getFrame creates a new Frame, and a dialog is shown
    // unless listeners are registered.
    handleException(null, null, e);
  }

  /**
   * Handler to allow event consumers a crack at exceptions.
   */
  public static final void handleException(java.lang.Exception e, boolean fullTitle) {
    // Like the one-argument form, but passes fullTitle on to the ExceptionDialog.
    handleException(null, null, e, fullTitle);
  }

/**
* Registers an ExceptionListener.
* @param listener ExceptionListener to be added.
*/
  public static final void addExceptionListener( ExceptionListener listener ) {
    // The registry is a static field on DataSet, shared by every data set; EventMulticaster.add
    // returns the combined listener, which replaces the field.
    DataSet.exceptionListeners = EventMulticaster.add( DataSet.exceptionListeners, listener );
  }


/**
* Removes an ExceptionListener.
* @param listener ExceptionListener to be removed.
*/
  public static final void removeExceptionListener( ExceptionListener listener ) {
    // The field is replaced by whatever EventMulticaster.remove returns for the remaining
    // listeners.
    DataSet.exceptionListeners = EventMulticaster.remove( DataSet.exceptionListeners, listener );
  }

}
