-- IxveBex schema for H2. Each object is created only where it is missing.

CREATE TABLE IF NOT EXISTS DeviceType (
    deviceTypeCode VARCHAR(50) PRIMARY KEY,
    deviceTypeDescription VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS MyDevice (
    id_MyDevice INT AUTO_INCREMENT PRIMARY KEY,
    owner VARCHAR(100) NOT NULL,
    softwareCode VARCHAR(50) NOT NULL UNIQUE,
    deviceTypeCode VARCHAR(50) NOT NULL REFERENCES DeviceType(deviceTypeCode),
    deviceTypeDescription VARCHAR(255),
    currentStatus VARCHAR(50),
    serialDevice VARCHAR(100),
    deviceName VARCHAR(255),
    shareWith VARCHAR(1000),
    shareUserUpdate VARCHAR(1000),
    shareUserDelete VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS MyDeviceActivations (
    id_MyDeviceActivations INT AUTO_INCREMENT PRIMARY KEY,
    id_MyDevice INT NOT NULL REFERENCES MyDevice(id_MyDevice),
    computerName VARCHAR(255),
    personalCode VARCHAR(100),
    cryptoKey VARCHAR(100),
    time_lastupdate TIMESTAMP
);

-- The elements that a device reports, by its software code.
CREATE TABLE IF NOT EXISTS DeviceElement (
    id_DeviceElement INT AUTO_INCREMENT PRIMARY KEY,
    softwareCode VARCHAR(50) NOT NULL,
    id_element VARCHAR(100) NOT NULL,
    element_name VARCHAR(255)
);

CREATE VIEW IF NOT EXISTS QMyElementFromSoftwareCode AS
SELECT e.id_DeviceElement AS id_QMyElementFromSoftwareCode, d.softwareCode, d.deviceName, d.deviceTypeCode,
       e.id_element, e.element_name, d.owner, d.shareWith
FROM DeviceElement e JOIN MyDevice d ON d.softwareCode = e.softwareCode;
