/*
 * Res turns integer message ids into text from a resource bundle that is loaded once by base name
 * and cast to ArrayResourceBundle. getString fetches the raw pattern for an id, and each format
 * overload runs that pattern through MessageFormat with the given arguments. Null arguments are
 * printed as a fixed placeholder rather than as MessageFormat's own rendering of null. The int
 * constants at the end are the ids callers pass in, grouped first as messages and then as BI_
 * entries.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.ArrayResourceBundle;

import java.text.MessageFormat;
import java.util.ResourceBundle;

class Res {
  /**
   * Loaded during class initialization for the default locale. If the located bundle is not an
   * ArrayResourceBundle, the cast fails and the class cannot initialize, so every method here
   * becomes unusable.
   */
  static final ArrayResourceBundle bundle = (ArrayResourceBundle)
    ResourceBundle.getBundle("borland.jbcl.dataset.ResTable");

  /**
   * Looks up by position rather than by string key. The id must be one of the constants below, and
   * the cast assumes the entry at that position is a String.
   */
  static String getString(int id) {
    return (String)(bundle.getObject(id));
  }

  /**
   * Printed in place of null arguments. The array version of format also relies on this exact
   * object identity to find the slots it must restore.
   */
  private static final String nullString = "(null)";

  // Null arguments are shown as nullString and restored to null afterwards.
  static String format(int id, Object[] args) {
    // Replaces nulls in the caller's own array. The array itself must not be null, since
    // args.length is read first, and while the call runs other holders of the same array see the
    // placeholder.
    for (int i = 0; i < args.length; ++i) {
      if (args[i] == null) {
        args[i] = nullString;
      }
    }
    // The Object[] is passed as the whole argument list. For example, a pattern "Column {0} not
    // found" with args {null} yields "Column (null) not found".
    String formatted = MessageFormat.format(getString(id), args);
    // Runs after formatting so that the caller gets its array back with the same nulls it passed
    // in.
    for (int i = 0; i < args.length; ++i) {
      // Compares by reference, so only slots holding this same String object are reset. An equal
      // string built at run time keeps its value.
      if (args[i] == nullString) {
        args[i] = null;
      }
    }
    return formatted;
  }

  /**
   * Varargs builds a fresh array here, so the placeholder never reaches the caller and nothing has
   * to be restored.
   */
  public static String format(int id, Object arg0) {
    return MessageFormat.format(getString(id),
                                arg0 == null ? nullString : arg0);
  }

  /**
   * Same handling as the one-argument form: each null is swapped independently for the
   * placeholder, and the pattern's {0} and {1} receive the two values.
   */
  public static String format(int id, Object arg0, Object arg1) {
    return MessageFormat.format(getString(id),
                                arg0 == null ? nullString : arg0,
                                arg1 == null ? nullString : arg1);
  }

  /**
   * With three arguments, {0}, {1} and {2} map to arg0, arg1 and arg2 in order. Any placeholder
   * index beyond the supplied arguments is left for MessageFormat to handle.
   */
  public static String format(int id, Object arg0, Object arg1, Object arg2) {
    return MessageFormat.format(getString(id),
                                arg0 == null ? nullString : arg0,
                                arg1 == null ? nullString : arg1,
                                arg2 == null ? nullString : arg2);
  }

  /**
   * Re-exposes ResTable's value under this class, so code in the package can read it through Res.
   */
  static final String resourceName = ResTable.resourceName;

  // Indices into the resource bundle
  static final int BadQueryProperties = 0;
  /**
   * Each value is the position passed to bundle.getObject, so the numbering must stay contiguous
   * and in step with the table's entry order. Inserting a constant means shifting every later
   * value together with the table.
   */
  static final int NotSelectQuery = 1;
  static final int UnexpectedEndOfQuery = 2;
  static final int UnknownParamName = 3;
  static final int CantFindTableName = 4;
  static final int CantImportNullDataSet = 5;
  static final int ReadOnlyColumn = 6;
  static final int ReadOnlyDataSet = 7;
  static final int UnknownColumnName = 8;
  static final int InvalidColumnPosition = 9;
  static final int CannotChangeColumnDataType = 10;
  static final int SetCalculatedFailure = 11;
  static final int UnrecognizedDataType = 12;
  static final int DataSetHasNoTable = 13;
  static final int ColumnNotInRow = 14;
  static final int EmptyColumnNames = 15;
  static final int NoNonBlobColumns = 16;
  static final int PartialSearchForString = 17;
  static final int NeedLocateStartOption = 18;
  static final int TransactionIsolationLevelNotSupported = 19;
  static final int QueryInProcess = 20;
  static final int RestructureInProgress = 21;
  static final int AlreadyLoading = 22;
  static final int LoadingNotStarted = 23;
  static final int CannotUpdateScopedDataRow = 24;
  static final int IncompatibleDataRow = 25;
  static final int InvalidDataFileFormat = 26;
  static final int ColumnTypeConflict = 27;
  static final int LinkColumnsError = 28;
  static final int MasterDetailViewError = 29;
  static final int DuplicateColumnName = 30;
  static final int NotUpdatable = 31;
  static final int ResolveInProgress = 32;
  static final int ParameterCountMismatch = 33;
  static final int MismatchedParameterFormat = 34;
  static final int QueryNotExecuted = 35;
  static final int MultipleRowsAffected = 36;
  static final int NoRowsAffected = 37;
  static final int CannotOrphanDetails = 38;
  static final int InvalidColumnValue = 39;
  static final int InvalidRowValues = 40;
  static final int InvalidDelete = 41;
  static final int DataSetOpen = 42;
  static final int DataSetNotOpen = 43;
  static final int DataSetCorrupt = 44;
  static final int ConnectionDescriptorNotSet = 45;
  /**
   * Passed to getString or format like any other id. The chosen pattern decides which positional
   * arguments are used.
   */
  static final int ExceptionChain = 46;
  static final int NoCalcFields = 47;
  static final int InvalidAggDescriptor = 48;
  static final int NotSortable = 49;
  static final int InvalidColumnType = 50;
  static final int InvalidSchemaFile = 51;
  static final int ReopenFailure = 52;
  static final int DataFileLoadFailed = 53;
  static final int QueryFailed = 54;
  static final int ResolveFailed = 55;
  static final int MissingResolver = 56;
  static final int MissingMasterDataSet = 57;
  static final int NotDatabaseResolver = 58;
  static final int NoResultSet = 59;
  static final int UpdateFailed = 60;
  static final int DeleteFailed = 61;
  static final int InsertFailed = 62;
  static final int RowAdded = 63;
  static final int RowDeleted = 64;
  static final int RowChangePosted = 65;
  static final int RowChanged = 66;
  static final int Prepare = 67;
  static final int Commit = 68;
  static final int NoColumns = 69;
  static final int ConnectionDescriptor = 70;
  static final int RowsLoaded = 71;
  static final int PressEnterToSearch = 72;
  static final int MatchFound = 73;
  static final int MatchNotFound = 74;
  static final int LocateString = 75;
  static final int LocateNonString = 76;
  static final int ChainedException = 77;
  static final int NullColumnName = 78;
  static final int CannotChangeColumn = 79;
  /**
   * Error sits in the same numbering as the rest, so it is fetched through getString exactly like
   * the other ids.
   */
  static final int Error = 80;
  static final int InvalidFormat = 81;
  static final int LessThanMin = 82;
  static final int GreaterThanMax = 83;
  static final int ViewManagerCloneError = 84;
  static final int NoWhereClause = 85;
  static final int InvalidPrecision = 86;
  static final int InsuficientRowId = 87;
  static final int NonExistentRowId = 88;
  static final int RefreshRowNotSupported = 89;
  static final int CannotSaveChanges = 90;
  static final int CannotRefresh = 91;
  static final int InvalidFormatException = 92;
  static final int CannotDittoExisting = 93;
  static final int DataSetHasNoRows = 94;
  static final int IOError = 95;
  static final int ConnectionNotClosed = 96;
  static final int NoUpdatableColumns = 97;
  static final int ColumnAlreadyBound = 98;
  static final int OnePassInputStream = 99;
  static final int FieldPostError = 100;
  static final int NoRowsToDelete = 101;
  /**
   * The BI_ group continues the same sequence without a gap, so these entries live in the same
   * bundle as the messages and are fetched through the same getString call.
   */
  static final int BI_agg = 102;
  static final int BI_alignment = 103;
  static final int BI_background = 104;
  static final int BI_calcType = 105;
  static final int BI_caption = 106;
  static final int BI_columnName = 107;
  static final int BI_currency = 108;
  static final int BI_dataType = 109;
  static final int BI_displayMask = 110;
  static final int BI_editMask = 111;
  static final int BI_editMasker = 112;
  static final int BI_exportDisplayMask = 113;
  static final int BI_exportFormatter = 114;
  static final int BI_fixedPrecision = 115;
  static final int BI_font = 116;
  static final int BI_foreground = 117;
  static final int BI_formatter = 118;
  static final int BI_itemEditor = 119;
  static final int BI_itemPainter = 120;
  static final int BI_localeName = 121;
  static final int BI_locale = 122;
  static final int BI_lookup = 123;
  static final int BI_default = 124;
  static final int BI_max = 125;
  static final int BI_min = 126;
  static final int BI_ordinal = 127;
  static final int BI_persist = 128;
  static final int BI_pickList = 129;
  static final int BI_precision = 130;
  static final int BI_columnReadOnly = 131;
  static final int BI_columnEditable = 132;
  static final int BI_required = 133;
  static final int BI_rowId = 134;
  static final int BI_scale = 135;
  static final int BI_searchable = 136;
  static final int BI_resolvable = 137;
  static final int BI_sortable = 138;
  static final int BI_sqlType = 139;
  static final int BI_textual = 140;
  static final int BI_columnUpdatable = 141;
  static final int BI_visible = 142;
  static final int BI_width = 143;
  static final int BI_connection = 144;
  static final int BI_transactionIsolation = 145;
  static final int BI_useSchemaName = 146;
  static final int BI_useTableName = 147;
  static final int BI_updateMode = 148;
  static final int BI_delimiter = 149;
  static final int BI_encoding = 150;
  static final int BI_fileFormat = 151;
  static final int BI_fileName = 152;
  static final int BI_loadOnOpen = 153;
  static final int BI_loadAsInserted = 154;
  static final int BI_separator = 155;
  static final int BI_masterLink = 156;
  static final int BI_sort = 157;
  static final int BI_displayErrors = 158;
  static final int BI_dataFile = 159;
  static final int BI_maxDesignRows = 160;
  static final int BI_maxRows = 161;
  static final int BI_needsRestructure = 162;
  static final int BI_tableName = 163;
  static final int BI_storeName = 164;
  static final int BI_schemaName = 165;
  static final int BI_metaDataUpdate = 166;
  static final int BI_readOnly = 167;
  static final int BI_editable = 168;
  static final int BI_resolver = 169;
  static final int BI_store = 170;
  static final int BI_storageDataSet = 171;
  static final int BI_accumulateResults = 172;
  static final int BI_query = 173;
  /**
   * This is the highest index defined here, so getString(BI_procedure) needs the bundle to hold an
   * entry at position 174.
   */
  static final int BI_procedure = 174;
}
