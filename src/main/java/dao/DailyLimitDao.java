package dao;

/** DAO of the daily_limit_detail table, whose getter is gone; only its class is named in the type-converter map. */
public class DailyLimitDao {
}
