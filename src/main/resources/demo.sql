CREATE TABLE IF NOT EXISTS USER_INFO(userid VARCHAR(20) PRIMARY KEY, username VARCHAR(250), sex VARCHAR(1));
MERGE INTO USER_INFO KEY(userid) VALUES ('1', 'alice', '2'), ('2', 'bob', '1'), ('3', 'carol', '2');
