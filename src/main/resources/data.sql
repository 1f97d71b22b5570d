-- 登录所需的种子数据: 管理员账号 admin / admin123, 角色及其关联
-- 主键固定, 重复加载时 INSERT IGNORE 不做任何改变
INSERT IGNORE INTO sys_role (id, code, name, enabled, delete_flag, creator, create_time)
VALUES (1, 'ADMIN', '系统管理员', 1, 0, 'system', NOW());

INSERT IGNORE INTO sys_user (id, username, last_name, first_name, password, source_type, enabled, trans_flag, delete_flag, creator, create_time)
VALUES (1, 'admin', '系统', '管理员', '$2a$10$bR.TnirRjRwxAD8mUgEs9u6/Cl8ObbSUpHmc1Pz/rfrr7wUWbewsy', 'sys', 1, 0, 0, 'system', NOW());

INSERT IGNORE INTO sys_user_role (id, user_id, role_id, delete_flag, creator, create_time)
VALUES (1, 1, 1, 0, 'system', NOW());
