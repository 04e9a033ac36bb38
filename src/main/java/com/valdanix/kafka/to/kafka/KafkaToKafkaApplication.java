package com.valdanix.kafka.to.kafka;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;

/**
 * Scanning com.valdanix, not only this package, also registers library beans under that root.
 */
@SpringBootApplication
@ComponentScan(value = "com.valdanix")
public class KafkaToKafkaApplication {

    public static void main(String[] args) {

        SpringApplication.run(KafkaToKafkaApplication.class, args);

    }
}
