package dao;

/** DAO whose getter is gone; only its class is named in the type-converter map. */
public class UserDetailsDao {
}
